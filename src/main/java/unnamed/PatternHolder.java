package unnamed;

/**
 * Key name sets used when reading properties.
 */
public abstract class PatternHolder {

    /**
     * The key strings are matched exactly as written. Each set lists the names accepted in its
     * context.
     */
    public static final TaggedHolder SHORT_PATTERN  =
            TaggedHolder.of("s","a");
    public static final TaggedHolder LONG_PATTERN   =
            TaggedHolder.of("s","e","o","r");
    public static final TaggedHolder TYPE_PATTERN   =
            TaggedHolder.of("fc","sc","sw","t","o");

}
