package unnamed

import kotlin.text.Charsets
import android.content.Context
import android.util.AtomicFile
import com.google.gson.Gson
import com.valrera.petpal.core.entity.message.GroupMemberPreviewCacheEntity
import java.io.File

/**
 * GroupMemberPreviewRepository's disk copy: one JSON file per group under files/groupmember, named by the hx group id
 * (or the group id when that is blank).
 */
class GroupMemberLocalStore(context: Context) {

    private val gson = Gson()

    private val cacheDir = File(context.filesDir, "groupmember")

    private fun fileFor(key: String): File =
        File(cacheDir, key.replace(File.separator, "_").replace("..", "_").replace(File.pathSeparator, "_"))

    private fun read(file: File): GroupMemberPreviewCacheEntity? = try {
        if (file.isFile) gson.fromJson(file.readText(Charsets.UTF_8), GroupMemberPreviewCacheEntity::class.java) else null
    } catch (e: Exception) {
        null
    }

    suspend fun findByHxGroupId(hxGroupId: String): GroupMemberPreviewCacheEntity? = read(fileFor(hxGroupId))

    suspend fun findByGroupId(groupId: String): GroupMemberPreviewCacheEntity? =
        read(fileFor(groupId)) ?: cacheDir.listFiles()?.asSequence()?.mapNotNull { read(it) }?.firstOrNull { it.groupId == groupId }

    suspend fun save(entity: GroupMemberPreviewCacheEntity) {
        try {
            cacheDir.mkdirs()
            val file = AtomicFile(fileFor(entity.hxGroupId.ifBlank { entity.groupId }))
            val stream = file.startWrite()
            try {
                stream.write(gson.toJson(entity).toByteArray(Charsets.UTF_8))
                file.finishWrite(stream)
            } catch (e: Throwable) {
                file.failWrite(stream)
                throw e
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
