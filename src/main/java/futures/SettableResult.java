/*
 * Exposes set-style names over CompletableFuture completion; as with complete, only the first
 * settle takes effect and later ones are ignored.
 */
package futures;

import java.util.concurrent.CompletableFuture;

/**
 * A future that is settled from outside, with a value or an exception.
 */
public class SettableResult extends CompletableFuture<Object> {
    public void set(Object value) {
        complete(value);
    }

    public void setException(Throwable error) {
        completeExceptionally(error);
    }
}
