/*
 * Turns a Status into a checked exception whose message joins the status code and its message.
 */
package apierrors;

import com.google.android.gms.common.api.Status;

/**
 * A failure carrying a Status; the message is "code: message".
 */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
