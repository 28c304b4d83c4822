/*
 * Names two states, IDLE and STREAMING, and no others.
 */
package unnamed;

public enum StreamState {
    IDLE,
    STREAMING
}
