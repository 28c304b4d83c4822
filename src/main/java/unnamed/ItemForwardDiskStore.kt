package unnamed

import android.content.Context
import com.google.gson.Gson
import com.valrera.petpal.core.entity.message.ItemForwardSourceTaskEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Disk store of the item-forward tasks (ItemForwardRepositoryImpl.diskStore): one JSON file per taskId.
 * Read and write failures are printed and give null, as ForwardSourceCacheTask (its read/remove bodies) does.
 */
class ItemForwardDiskStore(context: Context) {

    @JvmField
    val gson = Gson()

    private val taskDir = File(context.filesDir, "item_forward_task")

    /** The file of [path] (a taskId); separators and ".." are replaced so it stays in the store's folder. */
    fun fileFor(path: String): File =
        File(taskDir, path.replace(File.separator, "_").replace("..", "_"))

    suspend fun obtainForwardTask(taskId: String): ItemForwardSourceTaskEntity? = withContext(Dispatchers.IO) {
        if (taskId.isBlank()) return@withContext null
        runCatching {
            val file = fileFor(taskId)
            if (!file.exists() || !file.isFile) return@runCatching null
            val text = file.readText()
            if (text.isBlank()) null else gson.fromJson(text, ItemForwardSourceTaskEntity::class.java)
                ?.also { file.setLastModified(System.currentTimeMillis()) }
        }.onFailure { it.printStackTrace() }.getOrNull()
    }

    suspend fun removeForwardTask(taskId: String) = withContext(Dispatchers.IO) {
        if (taskId.isBlank()) return@withContext
        runCatching {
            val file = fileFor(taskId)
            if (file.exists()) file.delete()
        }.onFailure { it.printStackTrace() }
        Unit
    }

    /** Writes [task]; returns it, or null when the write failed. */
    suspend fun saveForwardTask(task: ItemForwardSourceTaskEntity): ItemForwardSourceTaskEntity? = withContext(Dispatchers.IO) {
        runCatching {
            taskDir.mkdirs()
            fileFor(task.taskId).writeText(gson.toJson(task))
            task
        }.onFailure { it.printStackTrace() }.getOrNull()
    }
}
