/*
 * Holds the result of wiring the consent sources: self refers back to the component, and the build
 * fills every provider field.
 */
package consent.ui;

import consentsdk.ValueSource;

/**
 * The sources that ConsentHelper.build() wires together.
 */
public class ConsentComponent {
    public ConsentComponent self;

    public Object module;

    public Object sourceProvider;

    public ValueSource instanceProvider;

    public ValueSource deferredProvider;

    public ValueSource loaderProvider;

    public ValueSource managerProvider;
}
