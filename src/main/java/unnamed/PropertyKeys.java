package unnamed;

public abstract class PropertyKeys
{
    /**
     * The five key names are passed in this fixed order.
     */
    public static final TaggedHolder KEYS = TaggedHolder.of("nm", "c", "o", "tr", "hd");
}
