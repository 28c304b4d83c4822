/*
 * Declares two constants, START and CENTER, with no fields or methods.
 */
package unnamed;

public enum Anchor {
    START,

    CENTER
}
