package unnamed;

public abstract class PayloadKeys {

    public static final TaggedHolder KEYS = TaggedHolder.of("nm", "p", "s", "r", "hd");
}
