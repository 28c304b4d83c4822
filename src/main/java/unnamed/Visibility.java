package unnamed;

/**
 * ordinal() follows this declaration order, so reordering changes the stored ordinals.
 */
public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    Visibility() {}
}
