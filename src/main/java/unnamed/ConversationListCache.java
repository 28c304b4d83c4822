/*
 * Stores per-user conversation lists as JSON files under conversation_list_cache in the app's
 * files directory, one subdirectory per sanitized user id and one file per list name. Reads and
 * writes use Gson with listType; writeList goes through AtomicFile, and both readList and
 * writeList print and swallow exceptions, so a failed read shows up only as null.
 */
package unnamed;

import android.content.Context;
import android.util.AtomicFile;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.List;
import kotlin.text.Charsets;

public final class ConversationListCache {
    public static final ConversationListCacheCompanion Companion = new ConversationListCacheCompanion();
    public final File directory;
    public final Gson gson = new Gson();
    public final Type listType = new ConversationListTypeToken().getType();
    public final Type otherListType = new ConversationListTypeToken2().getType();

    public ConversationListCache(Context context) {
        File filesDir = context.getFilesDir();
        File file = new File(filesDir, "conversation_list_cache");
        if (!file.exists()) {
            file.mkdirs();
        }
        this.directory = file;
    }

    public final File getFile(String userId, String filename) {
        // Example: user "u1" and name "group" give conversation_list_cache/u1/group.json; the user
        // directory is created as a side effect.
        return new File(getDirectory(userId), filename.concat(".json"));
    }

    public final File getDirectory(String userId) {
        File file;
        // Separators and ".." are replaced so the id stays inside the cache directory
        String safeUserId = StringEdits.replace(StringEdits.replace(userId, File.separator, "_"), "..", "_");
        String str = File.pathSeparator;
        String safeUserIds = StringEdits.replace(safeUserId, str, "_");
        // Example with "/" as separator and ":" as path separator: "a/../b:c" becomes "a_.._b:c",
        // then "a___b:c", then "a___b_c".
        File file2 = new File(this.directory, safeUserIds);
        // The subdirectory is created only when missing; the same File is returned either way.
        if (file2.exists()) {
            file = null;
        } else {
            file = file2;
        }
        if (file != null) {
            file.mkdirs();
        }
        return file2;
    }

    public final long getLastModified(String userId) {
        boolean isBlank;
        isBlank = StringUtils.isBlank(userId);
        // A blank id gives 0 without touching the disk.
        if (isBlank) {
            return 0L;
        }
        File file = getFile(userId, "private");
        File file2 = getFile(userId, "group");
        if (!file.exists()) {
            file = null;
        }
        long j;
        if (file != null) {
            j = file.lastModified();
        } else {
            j = 0;
        }
        if (!file2.exists()) {
            file2 = null;
        }
        long lastModified = 0;
        if (file2 != null) {
            lastModified = file2.lastModified();
        }
        // The newer of the private and group files wins; a missing file counts as 0, so 0 means
        // neither exists. The getFile calls also create the user directory.
        return Math.max(j, lastModified);
    }

    public final List readList(File file) {
        boolean isBlank;
        try {
            // A missing path, a directory, blank text and any exception all give null.
            if (!file.exists() || !file.isFile()) {
                return null;
            }
            String text = FileText.readText(file, Charsets.UTF_8);
            isBlank = StringUtils.isBlank(text);
            if (isBlank) {
                return null;
            }
            return (List) this.gson.fromJson(text, this.listType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void writeList(File file, List data) {
        try {
            String json = this.gson.toJson(data);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                if (parentFile.exists()) {
                    parentFile = null;
                }
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
            }
            // AtomicFile writes to a new file and replaces the target only in finishWrite;
            // failWrite discards the partial write, leaving the old contents in place.
            AtomicFile atomicFile = new AtomicFile(file);
            FileOutputStream fileOutputStreamStartWrite = atomicFile.startWrite();
            try {
                Charset charset = Charsets.UTF_8;
                byte[] bytes = json.getBytes(charset);
                fileOutputStreamStartWrite.write(bytes);
                atomicFile.finishWrite(fileOutputStreamStartWrite);
            } catch (Throwable th) {
                atomicFile.failWrite(fileOutputStreamStartWrite);
                throw th;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
