package unnamed

import kotlin.text.Charsets
import android.content.Context
import android.util.AtomicFile
import com.google.gson.Gson
import com.valrera.petpal.core.entity.message.ChatHistoryContinuityEntity
import java.io.File

/**
 * ChatHistoryContinuityRepositoryImpl's local data source: one JSON file per conversation and chat type under
 * files/chat_history_continuity (dir; FragmentCoroutineTask's cleanup lists it). Read failures count as absent.
 */
class ChatHistoryContinuityLocalStore(context: Context) {

    @JvmField
    val dir: File = File(context.filesDir, "chat_history_continuity")

    private val gson = Gson()

    private fun fileFor(conversationId: String, chatType: String): File {
        val name = "${conversationId}_$chatType".replace(File.separator, "_").replace("..", "_")
        return File(dir, "$name.json")
    }

    suspend fun loadContinuity(conversationId: String, chatType: String): ChatHistoryContinuityEntity? = try {
        val file = fileFor(conversationId, chatType)
        if (file.isFile) gson.fromJson(file.readText(Charsets.UTF_8), ChatHistoryContinuityEntity::class.java) else null
    } catch (e: Exception) {
        null
    }

    suspend fun saveContinuity(entity: ChatHistoryContinuityEntity) {
        try {
            dir.mkdirs()
            val file = AtomicFile(fileFor(entity.conversationId, entity.chatType))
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

    suspend fun deleteContinuity(conversationId: String, chatType: String) {
        fileFor(conversationId, chatType).delete()
    }

    suspend fun deleteAllContinuity() {
        dir.listFiles()?.forEach { it.delete() }
    }
}
