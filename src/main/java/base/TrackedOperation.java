/*
 * Gives every tracked operation one shared starting state object.
 */
package base;

import common.WorkState;

/**
 * An operation whose state is tracked; it starts at INITIAL.
 */
public interface TrackedOperation {
    WorkState INITIAL = new WorkState();
}
