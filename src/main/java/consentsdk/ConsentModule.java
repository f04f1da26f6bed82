/*
 * Mutable input to the consent build: the caller sets each provider before the build reads them.
 */
package consentsdk;

/**
 * The sources a consent component is built from; the caller fills them.
 */
public class ConsentModule {
    public Object baseProvider;

    public Object workerProvider;

    public Object storageProvider;

    public Object requestProvider;

    public Object mainProvider;
}
