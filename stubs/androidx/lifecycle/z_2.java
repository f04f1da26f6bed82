package androidx.lifecycle;

/**
 * Stand-in for AndroidX live data: a value posted into f under the lock a is made current by j.
 */
public class z_2 {
    public static final Object k = new Object();

    public final Object a = new Object();

    public volatile Object f = k;

    /**
     * The current value.
     */
    public volatile Object e;

    /**
     * Unlike AndroidX LiveData, whose posted runnable calls setValue and notifies observers, this
     * only stores the value in e.
     */
    public final Runnable j = () -> {
        Object value;
        synchronized (a) {
            value = f;
            f = k;
        }
        e = value;
    };
}
