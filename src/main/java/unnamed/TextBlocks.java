package unnamed;

/** Indented text blocks. */
public final class TextBlocks {

    private TextBlocks() {
    }

    /** Drops the first and last blank lines and the indent common to all non-blank lines. */
    public static String trimIndent(String text) {
        String[] lines = text.split("\r\n|\n|\r", -1);
        int indent = Integer.MAX_VALUE;
        for (String line : lines) {
            if (!StringUtils.isBlank(line)) {
                int i = 0;
                while (i < line.length() && Character.isWhitespace(line.charAt(i))) {
                    i++;
                }
                indent = Math.min(indent, i);
            }
        }
        if (indent == Integer.MAX_VALUE) {
            indent = 0;
        }
        int from = lines.length > 0 && StringUtils.isBlank(lines[0]) ? 1 : 0;
        int to = lines.length > from && StringUtils.isBlank(lines[lines.length - 1]) ? lines.length - 1 : lines.length;
        StringBuilder sb = new StringBuilder();
        for (int i = from; i < to; i++) {
            String line = lines[i];
            if (sb.length() > 0 || i > from) {
                sb.append('\n');
            }
            sb.append(StringUtils.isBlank(line) ? "" : line.substring(Math.min(indent, line.length())));
        }
        return sb.toString();
    }
}
