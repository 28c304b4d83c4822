package unnamed;

import java.io.File;

/** Blank test and length limit on text. */
public final class StringHelper {

    private StringHelper() {
    }

    public static boolean isBlankText(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    /** The first maxLength characters of the text, or all of it when shorter. */
    public static String limitLength(int maxLength, String text) {
        return StringUtils.take(maxLength, text);
    }

    /** Appends the two parts to the builder and returns the built text. */
    public static String concat(Object a, Object b, StringBuilder builder) {
        return builder.append(a).append(b).toString();
    }

    /** True when the path names an existing file. */
    public static boolean isFilePath(String filePath) {
        return filePath != null && new File(filePath).isFile();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringUtils.contains(text, c);
    }

    public static String truncate(int maxLength, String text) {
        return StringUtils.take(maxLength, text);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return StringUtils.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterChar(char delimiter, String text, String missing) {
        return StringUtils.substringAfterOrDefault(delimiter, text, missing);
    }
}
