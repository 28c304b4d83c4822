/*
 * Stores one Gson JSON file per user, under a folder per account, inside the app's files
 * directory. resolve maps the account and user to a path. The readers return null or skip entries
 * on any failure instead of throwing, and writes go through AtomicFile so an interrupted write
 * leaves the previous file in place.
 */
package unnamed

import android.content.Context
import android.util.AtomicFile
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import com.google.gson.Gson
import java.io.File
import kotlin.text.Charsets

class UserInfoCache(context: Context) {

    private val gson = Gson()

    /**
     * The root folder is created when the cache is constructed. mkdirs failures are not checked.
     */
    private val userInfoDir: File = File(context.filesDir, "userinfo").apply { if (!exists()) mkdirs() }

    // Separators and ".." are replaced so that neither part can leave the cache directory.
    fun resolve(accountKey: String?, userId: String): File {
        // On Unix, for example, "a/../b" becomes "a_.._b" and then "a___b".
        val safeId = userId.replace(File.separator, "_").replace("..", "_").replace(File.pathSeparator, "_")
        val safeAccount = when {
            accountKey.isNullOrBlank() -> "_default_account_"
            else -> accountKey.replace(File.separator, "_").replace("..", "_").replace(File.pathSeparator, "_")
        }
        // Reading also creates the account folder, because this runs for lookups as well as
        // writes.
        val dir = File(userInfoDir, safeAccount).also { if (!it.exists()) it.mkdirs() }
        return File(dir, safeId)
    }

    fun getCachedEntity(accountKey: String?, userId: String): UserBasicInfoCacheEntity? {
        try {
            // An empty id returns null without touching the disk.
            if (userId.isEmpty()) return null
            val f = resolve(accountKey, userId)
            if (!f.exists() || !f.isFile) return null
            return try {
                val text = f.readText(Charsets.UTF_8)
                // An empty file reads as null. Malformed JSON is caught below and also gives null.
                if (text.isEmpty()) null else gson.fromJson(text, UserBasicInfoCacheEntity::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Ids that are missing or unreadable are skipped. The result keeps the input order, and a
     * repeated id appears once for each time it is listed.
     */
    suspend fun getCachedEntity(accountKey: String?, userId: ArrayList<String>): List<UserBasicInfoCacheEntity> {
        val result = ArrayList<UserBasicInfoCacheEntity>()
        for (id in userId) {
            getCachedEntity(accountKey, id)?.let { result.add(it) }
        }
        return result
    }

    fun saveEntity(entity: UserBasicInfoCacheEntity, accountKey: String?) {
        try {
            // Entities with an empty userId are silently not written.
            if (entity.userId.isEmpty()) return
            val f = resolve(accountKey, entity.userId)
            saveEntityToFile(f, entity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveEntityToFile(file: File, entity: UserBasicInfoCacheEntity) {
        try {
            val text = gson.toJson(entity)
            file.parentFile?.let { p -> if (!p.exists()) p.mkdirs() }
            val atomic = AtomicFile(file)
            // AtomicFile writes to a separate new file. finishWrite swaps it in, and failWrite
            // deletes it, leaving the old file unchanged.
            val out = atomic.startWrite()
            try {
                out.write(text.toByteArray(Charsets.UTF_8))
                atomic.finishWrite(out)
            } catch (e: Throwable) {
                atomic.failWrite(out)
                // The rethrow reaches the outer catch, which prints the error, so callers never
                // see a failed save.
                throw e
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The stored entity of [userId] under the account [accountKey], or null (the repository's local-store read). */
    fun readCachedEntity(accountKey: String?, userId: String): UserBasicInfoCacheEntity? = getCachedEntity(accountKey, userId)

    /** Writes [entity] under the account [accountKey] (the repository's local-store write). */
    fun saveCachedEntity(entity: UserBasicInfoCacheEntity, accountKey: String?) = saveEntity(entity, accountKey)

    companion object
}
