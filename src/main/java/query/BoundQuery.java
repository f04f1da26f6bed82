/*
 * Lets a query push its argument values into a statement sink.
 */
package query;

import statement.ArgumentSink;

/**
 * A query whose arguments can be bound to a statement.
 */
public interface BoundQuery {
    void bindTo(ArgumentSink sink);
}
