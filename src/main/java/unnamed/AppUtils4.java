package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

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

    /** Closes the resource; an exception from close is added as suppressed to cause, or thrown when cause is null. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The object's identity hash code in hex, as in debug strings. */
    public static String identityHashHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /** Passes an uncaught coroutine exception to the context's handler, else to the global handlers. */
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** A packed duration holding a millisecond count: the value shifted left with the low (unit) bit set. */
    public static long encodeRaw(long millis) {
        return (millis << 1) + 1L;
    }
}
