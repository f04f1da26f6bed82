/*
 * The target field stays null until the build binds it.
 */
package consentsdk;

/**
 * Created empty and bound to its target later, to break a cycle between sources.
 */
public class DeferredSource implements ValueSource {
    public ValueSource target;
}
