package unnamed;

/**
 * Holds one static key set for font fields. Every caller reads the same instance.
 */
public abstract class FontKeys {
    /**
     * Four keys in this fixed order: family, name, style, ascent.
     */
    public static final TaggedHolder FONT_KEYS = TaggedHolder.of("fFamily", "fName", "fStyle", "ascent");
}
