/*
 * Delivers the outcome of a load to the caller as one nullable object.
 */
package adutil;

/**
 * Gets the result of a load, null when it failed; handed in by the caller.
 */
public interface LoadCallback {
    void onResult(Object result);
}
