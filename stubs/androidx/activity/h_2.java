package androidx.activity;

import adapters.SharedAdapter;
import consent.ui.ConsentHelper;

/**
 * Stand-in for an AndroidX runnable that gives a font request's failure code to the callback.
 */
public class h_2 implements Runnable {
    private final SharedAdapter callback;

    private final int code;

    public h_2(ConsentHelper helper, SharedAdapter callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(code);
    }
}
