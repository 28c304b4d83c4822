/*
 * Declares three constant outcomes, NONE, FINISH and CANCEL, with no fields or behavior.
 */
package unnamed;

public enum DismissResult {
    NONE,
    
    FINISH,
    
    CANCEL;
}
