/*
 * Pairs the shared source with the loader source it depends on; the loader is held by its concrete
 * type.
 */
package consentsdk;

/**
 * Supplies the consent manager.
 */
public class ManagerSource implements ValueSource {
    public final ValueSource shared;

    public final LoaderSource loader;

    public ManagerSource(ValueSource shared, LoaderSource loader) {
        this.shared = shared;
        this.loader = loader;
    }
}
