package common;

/**
 * A state of an operation; the subclasses mark success and failure.
 */
public class WorkState {
}
