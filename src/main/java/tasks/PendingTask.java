package tasks;

/**
 * A task whose result is still pending; handed in by the caller.
 */
public interface PendingTask {
}
