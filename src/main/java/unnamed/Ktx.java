package unnamed;

/** Emptiness test on text; null counts as empty. */
public final class Ktx {

    private Ktx() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
