package base;

import common.WorkState;

/**
 * The operation succeeded.
 */
public class SuccessState extends WorkState {
}
