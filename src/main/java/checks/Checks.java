package checks;

/**
 * Argument checks.
 */
public final class Checks {
    /**
     * Throws NullPointerException when ref is null, else returns it.
     */
    public static <T> T notNull(T ref) {
        if (ref == null) {
            throw new NullPointerException();
        }
        return ref;
    }
}
