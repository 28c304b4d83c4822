package unnamed;

public abstract class KeyConstants {
    /**
     * Built once at class load and shared by every user of KEY_NAMES.
     */
    public static final TaggedHolder KEY_NAMES = TaggedHolder.of("nm", "hd", "it");
}
