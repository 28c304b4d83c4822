/*
 * Two axis values, horizontal and vertical, for code choosing a direction.
 */
package unnamed;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
