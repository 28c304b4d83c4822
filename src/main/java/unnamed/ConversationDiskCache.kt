package unnamed

import android.content.Context
import android.util.AtomicFile
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valrera.petpal.core.entity.message.ConversationListHiddenEntity
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Type
import kotlin.text.Charsets

/**
 * Conversation lists of MessageRepositoryImpl as JSON files, one folder per account key under the
 * app's files dir and one file per kind ("private", "group", "forward", "hidden").
 */
class ConversationDiskCache(context: Context) {
    private val rootDir = File(context.applicationContext.filesDir, "conversation_list_cache")
    val gson = Gson()
    private val itemListType: Type = object : TypeToken<List<ConversationListItemUiEntity>>() {}.type
    /** Type of the hidden-conversation list file. */
    val otherListType: Type = object : TypeToken<List<ConversationListHiddenEntity>>() {}.type

    fun getFile(accountKey: String?, kind: String): File = File(File(rootDir, accountKey.orEmpty()), "$kind.json")

    /** Null when the file is missing, empty or unreadable. */
    fun readList(file: File): List<ConversationListItemUiEntity>? = try {
        if (file.isFile) {
            val content = file.readText(Charsets.UTF_8)
            if (content.isEmpty()) null else gson.fromJson<List<ConversationListItemUiEntity>>(content, itemListType)
        } else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun writeList(file: File, list: List<ConversationListItemUiEntity>) {
        try {
            file.parentFile?.let { parent -> if (!parent.exists()) parent.mkdirs() }
            val atomicFile = AtomicFile(file)
            var output: FileOutputStream? = null
            try {
                output = atomicFile.startWrite()
                output.write(gson.toJson(list).toByteArray(Charsets.UTF_8))
                atomicFile.finishWrite(output)
            } catch (e: Throwable) {
                if (output != null) atomicFile.failWrite(output)
                throw e
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Newest change time of the account's private and group list files, 0 when neither exists. */
    fun getLastModified(accountKey: String?): Long =
        maxOf(getFile(accountKey, "private").lastModified(), getFile(accountKey, "group").lastModified())
}
