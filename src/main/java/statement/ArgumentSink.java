/*
 * Receives typed arguments by position.
 */
package statement;

/**
 * Receives bound arguments at 1-based positions; bindString takes the value first. Handed in by
 * the caller.
 */
public interface ArgumentSink {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    /**
     * Integers of every width, and booleans as 1 or 0, arrive here, as the binding test shows.
     */
    void bindLong(int index, long value);

    void bindString(String value, int index);
}
