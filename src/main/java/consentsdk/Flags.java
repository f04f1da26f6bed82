/*
 * One marker object that has no state, so only its reference matters.
 */
package consentsdk;

/**
 * Flags checked before a form session is made.
 */
public final class Flags {
    public static final Object formFlag = new Object();
}
