package unnamed;

/**
 * Scans backwards through text, reporting the bidirectional type of each character.
 */
public final class TextDirectionScanner {
    public final int length;
    public final CharSequence text;
    public int position;
    public char lastChar;

    /** Cached directionality of the first 0x700 characters. */
    public static final byte[] DIRECTIONALITY_TABLE = new byte[0x700];

    static {
        for (int i = 0; i < DIRECTIONALITY_TABLE.length; ++i) {
            DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
        }
    }

    public TextDirectionScanner(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /*
     * Returns the directionality of the character before the current position and moves
     * the position back past it.
     */
    public final byte previousDirectionality() {
        // position must be above 0 or charAt throws. It starts at 0, so callers set it, for
        // example to length, before scanning.
        lastChar = text.charAt(position - 1);
        if (!Character.isLowSurrogate(lastChar)) {
            --position;
            return (lastChar < 0x700) ? DIRECTIONALITY_TABLE[lastChar]
                    : Character.getDirectionality(lastChar);
        }
        // For a valid surrogate pair the position moves back by 2. A lone low surrogate counts as
        // one code point and moves it by 1.
        int codePoint = Character.codePointBefore(text, position);
        position -= Character.charCount(codePoint);
        return Character.getDirectionality(codePoint);
    }
}
