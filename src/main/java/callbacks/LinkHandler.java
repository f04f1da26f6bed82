/*
 * Callback contract that consumes a link string and reports success.
 */
package callbacks;

/**
 * Handles a link given as text; returns whether it was handled.
 */
public interface LinkHandler {
    boolean c(String text);
}
