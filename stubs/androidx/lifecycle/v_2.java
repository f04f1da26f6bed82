package androidx.lifecycle;

import java.util.Objects;

/**
 * Stand-in for an AndroidX null check.
 */
public final class v_2 {
    public static void A(Object ref) {
        Objects.requireNonNull(ref);
    }
}
