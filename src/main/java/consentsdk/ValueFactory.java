/*
 * Factory contract in which each call returns a new session object typed as Object.
 */
package consentsdk;

/**
 * Creates a new form session on each call.
 */
public interface ValueFactory {
    Object createFormSession();
}
