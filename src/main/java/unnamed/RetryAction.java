/*
 * Lists four actions as plain constants with no fields or methods.
 */
package unnamed;

public enum RetryAction {
    PROCEED,
    SHOW_RETRY,
    SHOW_CONTINUE,
    BLOCK_RETRY;
}
