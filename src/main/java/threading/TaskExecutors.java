/*
 * Runs posted work on the main looper through a single handler created together with the class.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * One shared instance that runs tasks on the main thread.
 */
public final class TaskExecutors {
    private static final TaskExecutors INSTANCE = new TaskExecutors();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TaskExecutors getInstance() {
        return INSTANCE;
    }

    public void postToMainThread(Runnable runnable) {
        // post returns at once; the runnable runs later on the main thread, even when post is
        // called from that thread.
        mainHandler.post(runnable);
    }
}
