/*
 * Collects the six sources the form loader is built from, kept exactly as given.
 */
package consentsdk;

/**
 * Supplies the form loader.
 */
public class LoaderSource implements ValueSource {
    public final ValueSource base;

    public final ValueSource shared;

    public final ValueSource storage;

    public final ValueSource request;

    /**
     * This source is still empty when the loader is built and is later bound to the information
     * source, which closes the loop between loader, manager and information.
     */
    public final ValueSource deferred;

    public final ValueSource worker;

    public LoaderSource(ValueSource base, ValueSource shared, ValueSource storage, ValueSource request, ValueSource deferred, ValueSource worker) {
        this.base = base;
        this.shared = shared;
        this.storage = storage;
        this.request = request;
        this.deferred = deferred;
        this.worker = worker;
    }
}
