/*
 * Helpers for copying picked files into a cache directory. copyInputWithLimit streams bytes under
 * a size cap while honoring coroutine cancellation. sanitizeFilePickerName and
 * createFilePickerCacheName turn a display name into a unique file name bounded in UTF-8 bytes,
 * and hasStrictPdfHeader and isFileInsideDirectory check files on disk. Both naming methods
 * truncate through truncateUtf8ByBytes, and a sanitized non-PDF name fits the 255 - 37 = 218 bytes
 * that createFilePickerCacheName leaves after its UUID prefix.
 */
package com.valrera.petpal.os.file;

import com.valrera.petpal.core.entity.file.FileContentRule;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import unnamed.ConcatFormatter;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobKt;
import kotlin.text.StringsKt;
import unnamed.StringUtils;

public final class FilePickerCacheEngineKt {

    private static final int MAX_FILE_NAME_BYTES = 255;
    private static final int MAX_CACHE_DISPLAY_NAME_BYTES = 218;
    private static final int UUID_PREFIX_BYTES = 37;
    private static final int PDF_FILE_EXTENSION_BYTES = 4;
    private static final byte[] PDF_HEADER = new byte[]{0x25, 0x50, 0x44, 0x46, 0x2D};

    public static final Object copyInputWithLimit(
            InputStream inputStream,
            OutputStream outputStream,
            long maxBytes,
            Continuation<? super Long> completion
    ) {
        try {
            byte[] buffer = new byte[8192];
            long totalBytes = 0L;
            while (true) {
                // Checks the caller's coroutine job before every read, so a cancelled job stops
                // the copy between chunks.
                JobKt.ensureActive(completion.getContext());
                int readCount;
                try {
                    readCount = inputStream.read(buffer);
                } catch (CancellationException cancellationException) {
                    throw cancellationException;
                } catch (Exception exception) {
                    throw new FileNotReadableException(exception);
                }
                if (readCount < 0) break;
                // A zero-byte read loops again instead of ending the copy; only a negative count
                // means end of stream.
                if (readCount == 0) continue;
                totalBytes += readCount;
                // The cap is checked before writing, so the chunk that crosses it is never written
                // but earlier chunks remain; e.g. maxBytes 10000 with two 8192-byte reads throws
                // after 8192 bytes were written.
                if (totalBytes > maxBytes) throw new FileSizeExceededException();
                outputStream.write(buffer, 0, readCount);
            }
            outputStream.flush();
            return totalBytes;
        } catch (Throwable throwable) {
            // Rethrows every throwable as it is, checked ones included, although the method
            // declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * PDF names ignore the display name entirely; other names get a fresh random UUID plus an
     * underscore (37 bytes) and the display name cut to the remaining 218 bytes.
     */
    public static final String createFilePickerCacheName(String safeDisplayName, FileContentRule contentRule) {
        if (contentRule == FileContentRule.PDF) return UUID.randomUUID() + ".pdf";
        String uuid = UUID.randomUUID() + "_";
        return ConcatFormatter.concat(uuid, truncateUtf8ByBytes(safeDisplayName, MAX_FILE_NAME_BYTES - utf8Size(uuid)));
    }

    public static final boolean ensureFilePickerDirectory(File directory) {
        if (directory.isDirectory()) return true;
        // mkdirs is tried only when nothing exists at the path; the final isDirectory still
        // reports success if the directory appeared by other means, while an existing regular file
        // yields false.
        return (!directory.exists() && directory.mkdirs()) || directory.isDirectory();
    }

    /**
     * Reads exactly PDF_HEADER.length bytes, looping because one read may return fewer, and
     * compares them with PDF_HEADER; a short read leaves zero bytes that fail the comparison, and
     * any exception gives false.
     */
    public static final boolean hasStrictPdfHeader(File file) {
        if (!file.isFile()) return false;
        if (file.length() < PDF_HEADER.length) return false;
        try (InputStream inputStream = new FileInputStream(file)) {
            byte[] header = new byte[PDF_HEADER.length];
            int readTotal = 0;
            while (readTotal < header.length) {
                int read = inputStream.read(header, readTotal, header.length - readTotal);
                if (read <= 0) break;
                readTotal += read;
            }
            return Arrays.equals(header, PDF_HEADER);
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Compares canonical paths, so '..' segments and symbolic links are resolved first;
     * Path.startsWith matches whole name elements, so /cache2/x is not inside /cache, and the
     * directory itself does not count.
     */
    public static final boolean isFileInsideDirectory(File directory, File file) {
        try {
            Path directoryPath = directory.getCanonicalFile().toPath();
            Path filePath = file.getCanonicalFile().toPath();
            return !filePath.equals(directoryPath) && filePath.startsWith(directoryPath);
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Drops ISO control characters, replaces slashes, backslashes and '..' with '_', then trims
     * whitespace and dots and falls back when blank. For PDF the extension is removed ignoring
     * case, the base is cut to 214 bytes and '.pdf' is added back; e.g. ../a/b.PDF becomes
     * .._a_b.PDF, then __a_b.PDF, then __a_b.pdf.
     */
    public static final String sanitizeFilePickerName(String raw, FileContentRule contentRule) {
        String fallback = contentRule == FileContentRule.PDF ? "document.pdf" : "document";
        String safe = raw == null ? "" : raw;
        StringBuilder filtered = new StringBuilder();
        for (int index = 0; index < safe.length(); index++) {
            char ch = safe.charAt(index);
            if (Character.isISOControl(ch)) continue;
            filtered.append(ch);
        }
        safe = filtered.toString();
        safe = StringsKt.replace(safe, "/", "_", false);
        safe = StringsKt.replace(safe, "\\", "_", false);
        safe = StringsKt.replace(safe, "..", "_", false);
        safe = StringUtils.trimWhitespace(safe).toString();
        safe = StringsKt.trim(safe, '.');
        if (StringUtils.isBlank(safe)) safe = fallback;
        if (contentRule == FileContentRule.PDF) {
            safe = StringsKt.trimEnd(removeSuffixIgnoringCase(safe, ".pdf"), '.');
            safe = truncateUtf8ByBytes(StringUtils.isBlank(safe) ? "document" : safe, MAX_CACHE_DISPLAY_NAME_BYTES - PDF_FILE_EXTENSION_BYTES);
            // Truncation can leave a dot at the end, so dots are trimmed again before the
            // extension is appended.
            safe = StringsKt.trimEnd(safe, '.');
            if (StringUtils.isBlank(safe)) safe = "document";
            return safe + ".pdf";
        }
        safe = truncateUtf8ByBytes(safe, MAX_CACHE_DISPLAY_NAME_BYTES);
        return StringUtils.isBlank(safe) ? fallback : safe;
    }

    private static String removeSuffixIgnoringCase(String value, String suffix) {
        if (StringsKt.endsWith(value, suffix, true)) {
            return StringsKt.dropLast(value, suffix.length());
        }
        return value;
    }

    /**
     * Keeps whole code points from the start until the next one would exceed the limit, so
     * surrogate pairs and multi-byte characters are never split; e.g. héllo with limit 2 gives h,
     * because é needs 2 more bytes.
     */
    public static final String truncateUtf8ByBytes(String value, int byteLimit) {
        if (byteLimit <= 0) return "";
        if (utf8Size(value) <= byteLimit) return value;
        StringBuilder output = new StringBuilder();
        int usedBytes = 0;
        int index = 0;
        while (index < value.length()) {
            int codePoint = value.codePointAt(index);
            String next = new String(Character.toChars(codePoint));
            int nextBytes = utf8Size(next);
            if (usedBytes + nextBytes > byteLimit) break;
            output.append(next);
            usedBytes += nextBytes;
            index += Character.charCount(codePoint);
        }
        return output.toString();
    }

    private static int utf8Size(String value) {
        return value.getBytes(StandardCharsets.UTF_8).length;
    }

    // 不声明 throws 而原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
