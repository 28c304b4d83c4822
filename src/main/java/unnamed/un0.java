/*
 * Four constants; their ordinals run from 0 (FIXED) to 3 (MATCH_PARENT) in declared order.
 */
package unnamed;

public enum un0 {
    FIXED,
    WRAP_CONTENT,
    MATCH_CONSTRAINT,
    MATCH_PARENT,
}
