package androidx.lifecycle;

/**
 * Stand-in for an AndroidX null check.
 */
public final class v_2 {
    public static void A(Object ref) {
        if (ref == null) {
            throw new NullPointerException();
        }
    }
}
