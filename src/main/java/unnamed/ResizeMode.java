/*
 * Three constants choosing width, height, or both dimensions.
 */
package unnamed;

public enum ResizeMode {
    WIDTH,
    HEIGHT,
    BOTH
}
