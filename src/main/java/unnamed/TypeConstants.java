package unnamed;

public abstract class TypeConstants {
    /**
     * A fixed set of three codes, kept in the order listed.
     */
    public static final TaggedHolder supportedTypes = TaggedHolder.of("nm", "mm", "hd");
}
