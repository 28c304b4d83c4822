/*
 * Keeps merge-forward source tasks and target conversation lists in in-memory maps, with tasks and
 * message details also read from and written to a local data source inside withNamedLock on one
 * shared mutex. Task reads check the map first, then the local source, and cache a hit. A detail
 * is first looked up locally by key and url. On a miss, the url must pass a public-https check,
 * and its text is downloaded on the IO dispatcher with a redirect and size cap before being handed
 * to the local source. Conversation lists exist only in memory and are dropped together with the
 * task's cache entry.
 */
package unnamed

import android.content.Context

import com.valrera.petpal.core.domain.message.IMergeForwardRepository
import com.valrera.petpal.core.entity.map2.toMergeForwardDetailEntity
import com.valrera.petpal.core.entity.map2.toMergeForwardSourceTaskEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MergeForwardSourceTaskEntity
import com.valrera.petpal.core.entity.message.MergeForwardTargetConversationEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URI
import java.net.URL
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.text.Charsets

class MergeForwardRepositoryImpl(
    @param:ApplicationContext context: Context,
) : IMergeForwardRepository {

    private companion object {
        fun validatePublicUrl(rawUrl: String): URL? {
            val uri = runCatching { URI(rawUrl.trim()).normalize() }.getOrNull() ?: return null
            // The scheme is null for a relative string, and the nullable equals then gives false,
            // so relative input is rejected here.
            if (!uri.scheme.equals("https", ignoreCase = true)) return null
            val host = uri.host?.trim()?.lowercase(Locale.ROOT).orEmpty()
            if (host.isBlank() || host == "localhost" || host.endsWith(".local")) return null
            val addresses = runCatching { InetAddress.getAllByName(host) }.getOrNull()
                ?: return null
            if (addresses.isEmpty()) return null
            // Every resolved address is checked, so a host that has even one local address among
            // several public ones is refused.
            val hasLocalAddress = addresses.any { address ->
                address.isAnyLocalAddress ||
                    address.isLoopbackAddress ||
                    address.isLinkLocalAddress ||
                    address.isSiteLocalAddress ||
                    address.isMulticastAddress ||
                    address.address.size == 16 &&
                    (address.address[0].toInt() and 0xFE) == 0xFC
            }
            return if (hasLocalAddress) null else runCatching { URL(uri.toString()) }.getOrNull()
        }

        /**
         * Follows redirects by hand so each Location is revalidated; counts start at 0, so hops 1
         * to 3 are followed and a fourth redirect returns null.
         */
        fun downloadText(url: URL, redirectCount: Int): String? {
            if (redirectCount > 3) return null
            val connection = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                // Automatic following is off so a redirect cannot reach a host that
                // validatePublicUrl would reject.
                instanceFollowRedirects = false
                connectTimeout = 10_000
                readTimeout = 10_000
            }
            return try {
                val status = connection.responseCode
                if (status in 300..399) {
                    val location = connection.getHeaderField("Location")?.trim().orEmpty()
                    if (location.isBlank()) return null
                    // A relative Location is resolved against the current url before it is
                    // validated.
                    val redirectUri = url.toURI().resolve(location)
                    val redirectUrl = validatePublicUrl(redirectUri.toString()) ?: return null
                    return downloadText(redirectUrl, redirectCount + 1)
                }
                // contentLength is -1 when the server sends none, which passes this check, so the
                // read loop below enforces the same 1 MiB limit.
                if (status !in 200..299 || connection.contentLength > 1024 * 1024) return null
                connection.inputStream.use { input ->
                    val buffer = ByteArrayOutputStream()
                    val chunk = ByteArray(8 * 1024)
                    while (true) {
                        val read = input.read(chunk)
                        if (read <= 0) break
                        // The limit is checked before writing, so a body of 1 MiB plus one byte
                        // returns null; that return still closes the stream through use and
                        // disconnects in finally.
                        if (buffer.size() + read > 1024 * 1024) return null
                        buffer.write(chunk, 0, read)
                    }
                    buffer.toString(Charsets.UTF_8.name())
                }
            } finally {
                // Runs on every exit, including the early returns and the recursive redirect call.
                connection.disconnect()
            }
        }
    }

    /**
     * Entries are removed only by removeMergeForwardTask.
     */
    private val taskCache = ConcurrentHashMap<String, MergeForwardSourceTaskEntity>()
    private val conversationCache = ConcurrentHashMap<String, List<MergeForwardTargetConversationEntity>>()
    internal val diskStore = MergeForwardDiskStore(context)
    /**
     * The task and detail files (save/find of tasks and details).
     */
    internal val localDataSource = MergeForwardLocalDataSource(context)
    private val diskStoreMutex = CacheMutex()

    /**
     * Uses the task the local source returns, whose taskId may differ from the converted one. If
     * the save gives null, the unsaved entity is cached so its id still resolves while this
     * repository lives.
     */
    override suspend fun saveMergeForwardTask(
        rawMessages: List<MessageChatItemUiEntity>,
        description: String,
        summary: String,
        sessionId: String,
    ): String {
        val messages = rawMessages.toMutableList().toMergeForwardSourceTaskEntity(
            description,
            summary,
            sessionId,
        )
        val savedTask = withNamedLock(diskStoreMutex, "MergeForwardRepositoryImpl.diskStoreMutex") {
            localDataSource.saveTask(messages)
        }
        if (savedTask != null) {
            taskCache[savedTask.taskId] = savedTask
            return savedTask.taskId
        }
        taskCache[messages.taskId] = messages
        return messages.taskId
    }

    /**
     * A miss is not cached, so each later lookup of an unknown id goes to the local source again.
     */
    override suspend fun obtainMergeForwardTask(taskId: String): MergeForwardSourceTaskEntity? {
        taskCache[taskId]?.let { return it }
        val task = withNamedLock(diskStoreMutex, "MergeForwardRepositoryImpl.diskStoreMutex") {
            localDataSource.findTask(taskId)
        }
        if (task != null) {
            taskCache[taskId] = task
        }
        return task
    }

    /**
     * Only the two in-memory maps are cleared, so obtainMergeForwardTask can still reload the task
     * from the local source.
     */
    override suspend fun removeMergeForwardTask(taskId: String) {
        taskCache.remove(taskId)
        conversationCache.remove(taskId)
    }

    override fun saveMergeForwardTargetConversationList(
        taskId: String,
        conversationList: List<MergeForwardTargetConversationEntity>,
    ) {
        conversationCache[taskId] = conversationList
    }

    override fun obtainMergeForwardTargetConversationList(taskId: String): List<MergeForwardTargetConversationEntity> {
        return conversationCache[taskId].orEmpty()
    }

    override suspend fun obtainMergeForwardPreviewMessages(taskId: String): List<MessageChatItemUiEntity> {
        return obtainMergeForwardTask(taskId)?.messageList.orEmpty()
    }

    /**
     * A locally found detail is returned with a blank messageId filled from taskId and a blank
     * remoteUrl filled from url, without any network access.
     */
    override suspend fun obtainMergeForwardDetail(
        taskId: String,
        detailKey: String,
        url: String,
    ): MergeForwardDetailEntity? {
        withNamedLock(diskStoreMutex, "MergeForwardRepositoryImpl.diskStoreMutex") {
            localDataSource.findDetail(token = detailKey, remoteUrl = url)
        }?.let { detail ->
            return detail.copy(
                messageId = if (detail.messageId.isBlank()) taskId else detail.messageId,
                remoteUrl = if (detail.remoteUrl.isBlank()) url else detail.remoteUrl,
            )
        }

        // With no local detail and no url there is nothing to fetch.
        if (url.isBlank()) return null
        // A failed check or download gives null here and the method returns null without saving.
        val raw = withContext(Dispatchers.IO) {
            validatePublicUrl(url)?.let { downloadText(it, redirectCount = 0) }
        } ?: return null
        // Returns whatever saveRemoteDetail returns, which may be null.
        return withNamedLock(diskStoreMutex, "MergeForwardRepositoryImpl.diskStoreMutex") {
            localDataSource.saveRemoteDetail(taskId, url, raw)
        }
    }

    override suspend fun createMergeForwardDetailPayload(
        rawMessages: List<MessageChatItemUiEntity>,
        description: String,
        summary: String,
        vectorPayload: String,
        previewBase64: String,
    ): MergeForwardDetailEntity? {
        // The upload payload is the detail of the messages, saved like any detail.
        return withNamedLock(diskStoreMutex, "MergeForwardRepositoryImpl.diskStoreMutex") {
            localDataSource.saveDetail(
                rawMessages.toMutableList().toMergeForwardDetailEntity(
                    description,
                    summary,
                    vectorPayload,
                    previewBase64,
                )
            )
        }
    }

    override suspend fun saveMergeForwardDetail(
        messageId: String,
        description: String,
        summary: String,
        vectorPayload: String,
        previewBase64: String,
        rawMessages: List<MessageChatItemUiEntity>,
        remoteDetailUrl: String,
        detailKey: String,
    ): MergeForwardDetailEntity? {
        // The detail of the messages under messageId; the remote url, when given, is kept with it.
        return withNamedLock(diskStoreMutex, "MergeForwardRepositoryImpl.diskStoreMutex") {
            // The converted detail gets messageId and remoteDetailUrl set before saving.
            localDataSource.saveDetail(
                rawMessages.toMutableList().toMergeForwardDetailEntity(
                    description,
                    summary,
                    vectorPayload,
                    previewBase64,
                ).copy(messageId = messageId, remoteUrl = remoteDetailUrl)
            )
        }
    }
}
