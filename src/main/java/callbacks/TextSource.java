/*
 * Callback contract that returns a text value each time b is called.
 */
package callbacks;

/**
 * Supplies a piece of text.
 */
public interface TextSource {
    String b();
}
