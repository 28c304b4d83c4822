package unnamed;

/** V: blank test; t0: text without leading and trailing whitespace; K: substring test. */
public final class ck4 {

    private ck4() {
    }

    public static boolean V(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    public static CharSequence t0(CharSequence text) {
        return StringUtils.trim(text);
    }

    public static boolean K(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }
}
