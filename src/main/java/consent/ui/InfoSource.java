/*
 * Holds the six sources the consent information is built from, kept exactly as given.
 */
package consent.ui;

import consentsdk.ValueSource;

/**
 * Supplies the consent information.
 */
public class InfoSource implements ValueSource {
    public final ValueSource base;

    public final ValueSource main;

    public final ValueSource shared;

    public final ValueSource worker;

    public final ValueSource instance;

    /**
     * The manager reaches back to this source through its loader's deferred source, which is why
     * that deferred source is bound only after this one exists.
     */
    public final ValueSource manager;

    public InfoSource(ValueSource base, ValueSource main, ValueSource shared, ValueSource worker, ValueSource instance, ValueSource manager) {
        this.base = base;
        this.main = main;
        this.shared = shared;
        this.worker = worker;
        this.instance = instance;
        this.manager = manager;
    }
}
