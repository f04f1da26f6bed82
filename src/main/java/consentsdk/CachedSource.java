/*
 * Keeps a source wrapped at most once.
 */
package consentsdk;

/**
 * Wraps a source once: of() returns a source that is already cached as it is.
 */
public final class CachedSource implements ValueSource {
    public final ValueSource source;

    private CachedSource(ValueSource source) {
        this.source = source;
    }

    public static ValueSource of(ValueSource source) {
        // A source that is already wrapped comes back unchanged, so calling of twice on the same
        // source never nests wrappers.
        return source instanceof CachedSource ? source : new CachedSource(source);
    }
}
