/*
 * Stores merge-forward detail records as JSON files in one directory under the app's files dir,
 * first moving .json files over from an older sibling directory. Paths come from fileForKey (a
 * cleaned message id) or hashedFile (an MD5 of a path). readEntity loads a record through
 * parseEntity, and resolveSafeFile checks an outside path against the directory. The constructor
 * and clearExpired both hand the directory to PplogHelper.trimLogFiles.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.entity.map2.toMergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailJsonEntity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.security.MessageDigest
import kotlin.text.Charsets

internal class MergeForwardDiskStore(private val context: Context) {

    private val storageDir: File
        get() = mergeDir

    private val mergeDir: File

    /**
     * A legacy file is moved only when its name is still free in the new directory, and
     * File.delete removes the old directory only once it is empty. Any error during the move is
     * swallowed so construction goes on.
     */
    init {
        val forwardDir = File(context.filesDir, "forward")
        val legacyDir = File(forwardDir, "merge_detail")
        val targetDir = File(forwardDir, "merge")
        if (!targetDir.exists()) targetDir.mkdirs()
        try {
            // 将旧目录中的文件迁移到新目录
            legacyDir.listFiles { _, path -> path.endsWith(".json") }?.let { files ->
                files.forEach {
                    val target = File(targetDir, it.name)
                    if (!target.exists()) it.renameTo(target)
                }
                legacyDir.delete()
            }
        } catch (_: Throwable) {
        }
        // mergeDir must be set before the trim call, because storageDir just reads it.
        mergeDir = targetDir
        PplogHelper.trimLogFiles(storageDir)
    }

    internal suspend fun clearExpired() {
        withContext(Dispatchers.IO) {
            PplogHelper.trimLogFiles(storageDir)
        }
    }

    /**
     * Each digest byte gives two lowercase hex digits, so the name is always 32 hex characters
     * plus .json.
     */
    internal fun hashedFile(path: String): File {
        val md = MessageDigest.getInstance("MD5")
        val digest = md.digest(path.toByteArray(Charsets.UTF_8))
        val hex = digest.joinToString("") { "%02x".format(it) }
        return File(storageDir, "$hex.json")
    }

    internal fun fileForKey(messageId: String): File {
        // Example: "../x" becomes ".._x" after the separator step, then "__x", giving __x.json.
        val sanitized = messageId
            .replace(File.separator, "_")
            .replace("..", "_")
            .replace(File.pathSeparator, "_")
        return File(mergeDir, "$sanitized.json")
    }

    internal fun readEntity(stored: File): MergeForwardDetailEntity? {
        if (!stored.exists() || !stored.isFile) return null
        val raw = stored.readText().takeIf { it.isNotBlank() } ?: return null
        val obj = parseEntity(raw) ?: return null
        // The modification time is touched only after a successful parse, and a failure here is
        // only printed, not returned.
        runCatching {
            if (stored.exists() && stored.isFile) {
                stored.setLastModified(System.currentTimeMillis())
            }
        }.onFailure {
            it.printStackTrace()
        }
        // The returned copy's localPath becomes the file that was read; the stored value is kept
        // only if that path is blank.
        val local = stored.absolutePath.takeIf { it.isNotBlank() } ?: obj.localPath
        return obj.copy(localPath = local)
    }

    internal fun parseEntity(raw: String): MergeForwardDetailEntity? {
        val dto = runCatching { gson.fromJson(raw, MergeForwardDetailJsonEntity::class.java) }.getOrNull()
        val obj = dto?.toMergeForwardDetailEntity(gson)
        // Yields null for JSON that Gson cannot read, or for a record with no messages and a blank
        // title, summary and compatible text.
        return obj?.takeIf {
            it.messageList.isNotEmpty() ||
                it.mergeTitle.isNotBlank() ||
                it.summary.isNotBlank() ||
                it.compatibleText.isNotBlank()
        }
    }

    internal fun resolveSafeFile(localPath: String?): File? {
        val root = runCatching { mergeDir.canonicalFile }.getOrNull() ?: return null
        val file = runCatching {
            localPath
                ?.let(::File)
                ?.canonicalFile
        }.getOrNull() ?: return null

        // The trailing separator stops a sibling such as merge2 from matching. Canonical paths
        // resolve .. segments, so a path that leaves the directory returns null, as do null or
        // unresolvable paths.
        val prefix = root.path + File.separator
        if (!file.path.startsWith(prefix)) return null
        if (!file.name.endsWith(".json")) return null
        return file
    }

    companion object {
        const val storeName = "MergeForwardDiskStore"
    }

    private val gson = Gson()

    private val prettyGson: Gson = GsonBuilder()
        .setPrettyPrinting()
        .disableHtmlEscaping()
        .create()

}
