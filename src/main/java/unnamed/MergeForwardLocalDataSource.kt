package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valrera.petpal.core.entity.map2.toMergeForwardDetailEntity
import com.valrera.petpal.core.entity.map2.toMergeForwardDetailJsonEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailJsonEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailVersionReader
import com.valrera.petpal.core.entity.message.MergeForwardSourceTaskEntity
import java.io.File
import kotlin.text.Charsets
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The merge-forward disk layer of MergeForwardRepositoryImpl: source tasks (one JSON file per task,
 * the temp-file name is the task id) and details (the detail JSON schema, in the same folder the
 * MergeForwardDiskStore trims). The save/find bodies follow the decompiled ones (CoroutineTask cases
 * 14-16): any failure is logged under [tag] and gives null.
 */
class MergeForwardLocalDataSource(val context: Context) {

    val tag = "MergeForwardLocalDataSource"

    val gson = Gson()

    val detailGson: Gson = GsonBuilder().disableHtmlEscaping().create()

    val sourceTaskDir = File(context.filesDir, "forward/merge_task")

    val detailDir = File(context.filesDir, "forward/merge")

    fun sourceTaskFile(taskId: String): File =
        File(sourceTaskDir, taskId.replace(File.separator, "_").replace("..", "_") + ".json")

    /** Saves [entity] under a new task id; returns the saved copy (with its id) or null. */
    suspend fun saveTask(entity: MergeForwardSourceTaskEntity): MergeForwardSourceTaskEntity? = withContext(Dispatchers.IO) {
        val result = runCatching {
            sourceTaskDir.mkdirs()
            val file = File.createTempFile("merge_forward_", ".json", sourceTaskDir)
            val task = entity.copy(taskId = file.nameWithoutExtension)
            file.writeText(gson.toJson(task), Charsets.UTF_8)
            task
        }
        result.exceptionOrNull()?.let { error ->
            AppLogger.e(tag, "函数，保存合并转发源任务失败，sourceConversationId: " + entity.sourceConversationId +
                "，messageCount: " + entity.messageList.size, error)
        }
        result.getOrNull()
    }

    /** The task of [taskId]; null for a blank id, a missing/blank file or a read failure. */
    suspend fun findTask(taskId: String): MergeForwardSourceTaskEntity? = withContext(Dispatchers.IO) {
        if (taskId.isBlank()) return@withContext null
        val result = runCatching {
            val file = sourceTaskFile(taskId)
            if (!file.exists() || !file.isFile) return@runCatching null
            val text = file.readText(Charsets.UTF_8).takeUnless { it.isBlank() }
            val task = text?.let { gson.fromJson(it, MergeForwardSourceTaskEntity::class.java) }
            if (task != null) {
                runCatching { file.setLastModified(System.currentTimeMillis()) }.exceptionOrNull()?.printStackTrace()
            }
            task
        }
        result.exceptionOrNull()?.let { error ->
            AppLogger.e(tag, "函数，读取合并转发源任务失败，taskId: $taskId", error)
        }
        result.getOrNull()
    }

    /** Writes [entity] as a detail JSON file; returns it with its localPath, or null. */
    suspend fun saveDetail(entity: MergeForwardDetailEntity): MergeForwardDetailEntity? = withContext(Dispatchers.IO) {
        val result = runCatching {
            detailDir.mkdirs()
            val file = File.createTempFile("merge_forward_detail_", ".json", detailDir)
            // The path is set before serializing, so the stored JSON records the file it lives in.
            val detail = entity.copy(localPath = file.absolutePath)
            writeDetail(file, detail)
            detail
        }
        result.exceptionOrNull()?.let { error ->
            AppLogger.e(tag, "函数，创建合并转发详情JSON失败，messageCount: " + entity.messageList.size +
                "，sourceConversationId: " + entity.sourceConversationId + "，mergeTitle: " + entity.mergeTitle, error)
        }
        result.getOrNull()
    }

    /**
     * A stored detail: the local detail file [token] (a path inside [detailDir]) or, failing that,
     * the detail downloaded earlier from [remoteUrl].
     */
    suspend fun findDetail(token: String?, remoteUrl: String): MergeForwardDetailEntity? = withContext(Dispatchers.IO) {
        val local = token?.takeIf { it.isNotBlank() }?.let { safeDetailFile(it) }?.let { readDetail(it) }
        local ?: remoteUrl.takeIf { it.isNotBlank() }?.let { readDetail(remoteDetailFile(it)) }
    }

    /** Stores a downloaded detail JSON [raw] of [url] for [messageId]; null when it does not parse. */
    suspend fun saveRemoteDetail(messageId: String, url: String, raw: String): MergeForwardDetailEntity? = withContext(Dispatchers.IO) {
        val result = runCatching {
            val parsed = parseDetail(raw) ?: return@runCatching null
            detailDir.mkdirs()
            val file = remoteDetailFile(url)
            file.writeText(raw, Charsets.UTF_8)
            parsed.copy(
                messageId = parsed.messageId.ifBlank { messageId },
                remoteUrl = url,
                localPath = file.absolutePath
            )
        }
        result.exceptionOrNull()?.let { error ->
            AppLogger.e(tag, "函数，保存合并转发远端详情失败，messageId: $messageId", error)
        }
        result.getOrNull()
    }

    private fun writeDetail(file: File, detail: MergeForwardDetailEntity) {
        val json = detailGson.toJson(
            detail.toMergeForwardDetailJsonEntity(
                MergeForwardDetailVersionReader.obtainSupportedVersion(context),
                gson
            )
        )
        file.writeText(json, Charsets.UTF_8)
    }

    private fun remoteDetailFile(url: String): File {
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray(Charsets.UTF_8))
        return File(detailDir, digest.joinToString("") { "%02x".format(it) } + ".json")
    }

    /** [path] when it is a .json file inside [detailDir] (canonical paths), else null. */
    private fun safeDetailFile(path: String): File? {
        val root = runCatching { detailDir.canonicalFile }.getOrNull() ?: return null
        val file = runCatching { File(path).canonicalFile }.getOrNull() ?: return null
        if (!file.path.startsWith(root.path + File.separator) || !file.name.endsWith(".json")) return null
        return file
    }

    private fun readDetail(file: File): MergeForwardDetailEntity? {
        if (!file.exists() || !file.isFile) return null
        val raw = runCatching { file.readText(Charsets.UTF_8) }.getOrNull()?.takeIf { it.isNotBlank() } ?: return null
        return parseDetail(raw)?.copy(localPath = file.absolutePath)
    }

    private fun parseDetail(raw: String): MergeForwardDetailEntity? {
        val dto = runCatching { gson.fromJson(raw, MergeForwardDetailJsonEntity::class.java) }.getOrNull() ?: return null
        return runCatching { dto.toMergeForwardDetailEntity(gson) }.getOrNull()
    }
}
