/*
 * Fails fast on a null argument and passes a non-null one through, so the check can sit inside an
 * expression.
 */
package checks;

import java.util.Objects;

/**
 * Argument checks.
 */
public final class Checks {
    /**
     * Throws NullPointerException when ref is null, else returns it.
     */
    public static <T> T notNull(T ref) {
        return Objects.requireNonNull(ref);
    }
}
