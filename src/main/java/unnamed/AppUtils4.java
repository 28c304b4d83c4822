package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Holds the application context for helpers that have no context of their own; null until set. */
public final class AppUtils4 {
    public static volatile Context appContext;

    private AppUtils4() {
    }

    /** Largest file read as text; bigger files (an APK itself) give null. */
    private static final long MAX_TEXT_FILE_BYTES = 64 * 1024;

    /**
     * The file's content as UTF-8 text (AppUtils2.getChannelFromApk parses it as a JSON object); null when it is
     * missing, unreadable or larger than MAX_TEXT_FILE_BYTES.
     */
    public static String readFileContent(File file) {
        if (file == null || !file.isFile() || file.length() > MAX_TEXT_FILE_BYTES) {
            return null;
        }
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
