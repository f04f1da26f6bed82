/*
 * Completes the producer side of a task with an exception.
 */
package tasks;

/**
 * The caller's side of a task, which can be failed with an exception.
 */
public interface TaskSource {
    void setFailure(Exception e);
}
