/*
 * Names the autofocus states, in declared order from UNKNOWN through LOCKED.
 */
package unnamed;

public enum AutoFocusState {
    UNKNOWN,

    INACTIVE,

    SEARCHING,

    FLASH_REQUIRED,

    CONVERGED,

    LOCKED;

    AutoFocusState() {
    }
}
