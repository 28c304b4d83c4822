package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Entry text for the standalone rolling log files (one file holds at most 1 MiB, see
 * CommonUtils2.getOrCreateLogFile). Written from its callers: each logger passes the UTF-8 length
 * of the "\n\n" separator it appends after the entry, the entry, and its log's name.
 */
public final class StandaloneLogEntryFormatter {

    /** The byte cap of one log file, which one entry plus its separator must fit. */
    public static final long MAX_FILE_BYTES = 1048576L;

    private StandaloneLogEntryFormatter() {
    }

    /**
     * The entry unchanged when it fits in one file together with the separator; otherwise its
     * start, cut on a character boundary, followed by a line naming the log and saying the entry
     * was cut, so that entry, note and separator fit.
     */
    public static String formatEntry(int separatorBytes, String text, String logName) {
        long limit = MAX_FILE_BYTES - separatorBytes;
        if (byteSize(text) <= limit) {
            return text;
        }
        String note = "\n\u3010" + logName + "\u3011\u5355\u6761\u65e5\u5fd7\u8d85\u8fc7\u5355\u6587\u4ef6\u4e0a\u9650\uff0c\u5df2\u622a\u65ad";
        long room = limit - byteSize(note);
        StringBuilder kept = new StringBuilder();
        long used = 0L;
        int i = 0;
        while (i < text.length()) {
            int cp = text.codePointAt(i);
            int n = cp < 0x80 ? 1 : cp < 0x800 ? 2 : cp < 0x10000 ? 3 : 4;
            if (used + n > room) {
                break;
            }
            kept.appendCodePoint(cp);
            used += n;
            i += Character.charCount(cp);
        }
        return kept.append(note).toString();
    }

    /** The UTF-8 length of the text, in bytes. */
    public static long byteSize(String text) {
        return text.getBytes(StandardCharsets.UTF_8).length;
    }
}
