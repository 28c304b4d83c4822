package unnamed;

public abstract class SectionKeys {
    /**
     * The four key names are created once at class load and shared by every user.
     */
    public static final TaggedHolder keys = TaggedHolder.of("nm", "ind", "ks", "hd");
}
