/*
 * Four visibility phases: two transitional states, HIDING and SHOWING, and two settled states,
 * HIDDEN and SHOWN.
 */
package unnamed;

public enum VisibilityState {
    HIDING,
    HIDDEN,
    SHOWING,
    SHOWN;
}
