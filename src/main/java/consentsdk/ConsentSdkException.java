/*
 * Checked failure carrying a numeric code; a missing app id gives code 3.
 */
package consentsdk;

/**
 * A consent SDK failure with its error code.
 */
public class ConsentSdkException extends Exception {
    public final int code;

    public ConsentSdkException(String message, int code) {
        super(message);
        this.code = code;
    }
}
