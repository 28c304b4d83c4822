package unnamed;

import java.io.File;

/** Text joining, a file path test and substring lookups. */
public final class StringHelper {

    private StringHelper() {
    }

    /** Appends the two parts to the builder and returns the built text. */
    public static String concat(Object a, Object b, StringBuilder builder) {
        return builder.append(a).append(b).toString();
    }

    /** True when the path names an existing file. */
    public static boolean isFilePath(String filePath) {
        return filePath != null && new File(filePath).isFile();
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringUtils.contains(text, c);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return StringUtils.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterChar(char delimiter, String text, String missing) {
        return StringUtils.substringAfterOrDefault(delimiter, text, missing);
    }
}
