/*
 * Keeps one JSON file per group under the app's "groupinfo" directory and turns those files back
 * into GroupBasicInfoCacheEntity objects with Gson. Single-id lookups open the file named after
 * the id, while findById and filterByIds read every file and match on groupId. Read failures only
 * log and yield null or an empty list.
 */
package unnamed

import kotlin.text.Charsets
import android.content.Context
import android.util.AtomicFile
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.google.gson.Gson
import java.io.File
import java.io.FileFilter

class GroupInfoCache(context: Context) {

    companion object

    private val gson: Gson = Gson()

    /**
     * Creates the directory once, when the cache is constructed.
     */
    private val cacheDir = File(context.filesDir, "groupinfo").also {
        if (!it.exists()) {
            it.mkdirs()
        }
    }


    fun getCacheFile(key: String): File {
        // Separators and ".." become "_", so "a/b" and "a_b" share one file.
        val safeKey = key
            .replace(File.separator, "_")
            .replace("..", "_")
            .replace(File.pathSeparator, "_")
        return File(cacheDir, safeKey)
    }

    suspend fun loadAll(): List<GroupBasicInfoCacheEntity> {
        return try {
            // Subdirectories are skipped, a null listing gives an empty list, and unreadable or
            // empty files drop out through mapNotNull.
            cacheDir.listFiles(FileFilter { it.isFile })
                ?.mapNotNull { file -> readEntity(file) }
                ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }


    suspend fun findById(id: String): GroupBasicInfoCacheEntity? {
        return try {
            if (id.isEmpty()) return null
            val allGroups = loadAll()
            return allGroups.find { it.groupId == id }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    suspend fun loadById(groupId: String): GroupBasicInfoCacheEntity? {
        return try {
            if (groupId.isEmpty()) return null

            val cacheFile = getCacheFile(groupId)
            readEntity(cacheFile)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    suspend fun filterByIds(ids: ArrayList<String>): List<GroupBasicInfoCacheEntity> {
        return try {
            val allGroups = loadAll()
            // The set makes each membership check constant-time; results follow directory order,
            // not the order of ids.
            val idSet = ids.toSet()
            allGroups.filter { it.groupId in idSet }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    suspend fun loadByIds(ids: ArrayList<String>): List<GroupBasicInfoCacheEntity> {
        val results = ArrayList<GroupBasicInfoCacheEntity>()
        // Unlike filterByIds, this keeps the order of ids, repeats entities for duplicate ids, and
        // skips ids with no file.
        for (id in ids) {
            loadById(id)?.let { entity ->
                results.add(entity)
            }
        }
        return results
    }

    private fun readEntity(file: File): GroupBasicInfoCacheEntity? {
        return try {
            if (file.exists() && file.isFile) {
                val json = file.readText(Charsets.UTF_8)
                // An empty file yields null instead of being parsed.
                if (json.isNotEmpty()) {
                    return gson.fromJson(json, GroupBasicInfoCacheEntity::class.java)
                }
            }
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun writeEntity(file: File, entity: GroupBasicInfoCacheEntity) {
        try {
            val json = gson.toJson(entity)
            file.parentFile?.let { parent ->
                if (!parent.exists()) {
                    parent.mkdirs()
                }
            }
            // finishWrite commits the new bytes; on any Throwable, failWrite discards the partial
            // write and the rethrow reaches the outer catch, which only logs.
            val atomicFile = AtomicFile(file)
            val stream = atomicFile.startWrite()
            try {
                stream.write(json.toByteArray(Charsets.UTF_8))
                atomicFile.finishWrite(stream)
            } catch (e: Throwable) {
                atomicFile.failWrite(stream)
                throw e
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
