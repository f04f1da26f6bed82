/*
 * Defers handing over a retrieved typeface: the constructor captures it, and run passes it to the
 * callback on whatever thread runs the task.
 */
package fonts;

import android.graphics.Typeface;

import adapters.SharedAdapter;
import consent.ui.ConsentHelper;

/**
 * Gives a retrieved typeface to the font callback; posted by ConsentHelper.dispatchResult().
 */
public class FontCallbackRunnable implements Runnable {
    private final SharedAdapter callback;

    private final Typeface typeface;

    /**
     * The dispatching helper and the result code are the caller's; run() needs neither.
     */
    public FontCallbackRunnable(ConsentHelper helper, SharedAdapter callback, Typeface typeface, int code) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        // Runs on the thread that executes this task, not necessarily the one that built it, so
        // the callback must not assume the constructor's thread.
        callback.onTypefaceRetrieved(typeface);
    }
}
