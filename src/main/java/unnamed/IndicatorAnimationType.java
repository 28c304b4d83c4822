/*
 * Indicator animation styles; NONE comes first, with ordinal 0.
 */
package unnamed;

public enum IndicatorAnimationType {
    NONE,
    COLOR,
    SCALE,
    WORM,
    SLIDE,
    FILL,
    THIN_WORM,
    DROP,
    SWAP,
    SCALE_DOWN
}
