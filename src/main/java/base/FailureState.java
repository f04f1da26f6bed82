/*
 * Holds the error of an operation that ended in failure.
 */
package base;

import common.WorkState;

/**
 * The operation failed with error.
 */
public class FailureState extends WorkState {
    public final Throwable error;

    public FailureState(Throwable error) {
        this.error = error;
    }
}
