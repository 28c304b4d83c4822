package unnamed;

/**
 * Declaration order fixes ordinal(): LEFT 0, CENTER 1, RIGHT 2.
 */
public enum TextAlignment {
    LEFT,
    CENTER,
    RIGHT;

    private TextAlignment() {
    }
}
