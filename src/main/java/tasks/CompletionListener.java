/*
 * Callback contract for dropping a pending task from whatever tracks it.
 */
package tasks;

/**
 * Stops tracking a pending task.
 */
public interface CompletionListener {
    void removeListener(PendingTask task);
}
