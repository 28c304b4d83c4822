/*
 * Three-valued mode, AUTOMATIC, ENABLED or DISABLED, with no fields or behaviour.
 */
package unnamed;

public enum ToggleMode {
    AUTOMATIC,
    ENABLED,
    DISABLED;

    ToggleMode() {
    }
}
