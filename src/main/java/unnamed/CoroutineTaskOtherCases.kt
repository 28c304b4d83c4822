package unnamed

import kotlin.text.Charsets
import android.content.Context
import android.graphics.Bitmap
import android.util.AtomicFile
import com.valrera.osfeature.mediaaudit.MediaAuditContext
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.petcamera.BasePetCameraActivity
import com.valrera.petcamera.CameraMultiPhotoActivity
import com.valrera.petpal.core.entity.map2.toMergeForwardDetailJsonEntity
import com.valrera.petpal.core.entity.message.ChatHistoryContinuityEntity
import com.valrera.petpal.core.entity.message.ItemForwardSourceTaskEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailEntity
import com.valrera.petpal.core.entity.message.MergeForwardDetailVersionReader
import com.valrera.petpal.core.entity.message.MergeForwardSourceTaskEntity
import com.valrera.petpal.core.entity.message.MessageParentItemCacheEntity
import com.valrera.petpal.core.entity.network.BaseUrlConfigEntity
import com.valrera.petpal.core.entity.util.CancellationSignalUtil
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationUIViewModel
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment
import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationProcessedListFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList1SystemStateFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList2EditTextFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList6QuoteFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList7NewMessageIndicatorFragment
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel
import com.valrera.petpal.ui_feature.square.ShortVideoDetailFragment
import com.valrera.petpal.ui_feature.square.ShortVideoDetailUIViewModel
import com.valrera.vocalization.VocalizationRecordingDialogFragment
import com.valrera.vocalization.VocalizationRecordingDialogUIViewModel
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * The cases of the merged CoroutineTask lambda that nothing builds in this version (no `CoroutineTask(` call in the
 * tree names them, and none of the secondary constructors below is called). Moved here verbatim, out of the build,
 * from unnamed/CoroutineTask.kt; only the class name differs, so that both files can sit
 * in the tree. CoroutineTask.kt keeps the live cases 4, 5 and 8; case 20 is ShortVideoDetailStartedBlock. Several bodies are done by other classes now:
 * cases 14-16 by MergeForwardLocalDataSource (saveDetail/findTask/saveTask), case 12 by ProcessedItemsCollector.
 *
 * Suspend block shared by several callers; [caseIndex] selects which body runs.
 * The receiver is a [CoroutineScope] or a [PreferenceEditor], depending on the body.
 */
class CoroutineTaskOtherCases constructor(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val captured: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Delegates to case 19. The bitmap goes in first, the tag in second and the context in
     * captured, which is the order case 19 reads them back.
     */
    constructor(tag: String, context: Context, bitmap: Bitmap) : this(19, bitmap, tag, context)

    constructor(first: Any?, second: Any?, caseIndex: Int) : this(caseIndex, first, second, null)

    /**
     * Same slots as the constructor above, but the String is passed first and stored as second.
     * Callers must pass it in that order.
     */
    constructor(second: String, first: Any?, caseIndex: Int) : this(caseIndex, first, second, null)

    /**
     * Delegates to case 2. The photo list rides in captured because first and second already hold
     * the activity and the audit context.
     */
    constructor(photos: List<*>, activity: CameraMultiPhotoActivity, auditContext: MediaAuditContext) :
        this(2, activity, auditContext, photos)

    /**
     * Writes through AtomicFile, so readers see either the old contents or the complete new text,
     * never a partial file. Missing parent folders are created first. The result of mkdirs is not
     * checked, so a folder that cannot be made surfaces when startWrite throws.
     */
    private fun runFileWrite(file: File, text: String) {
        file.parentFile?.let { folder -> if (!folder.exists()) folder.mkdirs() }
        val atomicFile = AtomicFile(file)
        val output = atomicFile.startWrite()
        try {
            val bytes = text.toByteArray(Charsets.UTF_8)
            output.write(bytes)
            atomicFile.finishWrite(output)
        } catch (error: Throwable) {
            // failWrite discards the partial output and leaves any previous file as it was. The
            // rethrow lets the caller's runCatching see the failure.
            atomicFile.failWrite(output)
            throw error
        }
    }

    /** Writes the bitmap as a JPEG into the cache folder and returns its path, or null on failure. */
    private fun runVideoThumbnail(context: Context, bitmap: Bitmap, tag: String): String? {
        // Nullable so the finally block closes the stream only if it was opened.
        var stream: FileOutputStream? = null
        try {
            // createTempFile adds a unique suffix, so two calls with the same tag never overwrite
            // each other. The file is not deleted here; whoever receives the path owns it.
            val file = File.createTempFile("video_thumbnail_${tag}_", ".jpg", context.cacheDir)
            stream = FileOutputStream(file)
            // JPEG quality is on a 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            stream.flush()
            return file.absolutePath
        } catch (error: Exception) {
            AppLogger.e(
                "ShortVidUploadServiceManager",
                "\u4fdd\u5b58\u7f29\u7565\u56fe\u5230\u4e34\u65f6\u6587\u4ef6\u5f02\u5e38: " + error.message,
                error
            )
            return null
        } finally {
            // A failure while closing is only logged. It does not change the path or null already
            // chosen above.
            try {
                stream?.close()
            } catch (error: Exception) {
                StringUtils2.warnCloseStream(
                    "\u5173\u95ed\u6587\u4ef6\u6d41\u5931\u8d25: ",
                    error.message,
                    "ShortVidUploadServiceManager",
                    error
                )
            }
        }
    }

    /**
     * Casts fail with ClassCastException if a constructor was given the wrong types for its
     * caseIndex. Cases that never cast receiver ignore it. Launching cases return as soon as their
     * child coroutines are started; they do not wait for them.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val preferences = receiver as PreferenceEditor
                val dataSource = first as FormSelectionLocalDataSource
                val selectionMap = dataSource.getSelectionMap(preferences)
                selectionMap.remove(second as String)
                val key = FormSelectionLocalDataSource.formSelectionsKey
                // When the last selection is removed, the key is dropped entirely rather than
                // storing an empty JSON map.
                if (selectionMap.isEmpty()) {
                    preferences.remove(key)
                } else {
                    preferences.put(key, dataSource.gson.toJson(selectionMap))
                }
                return Unit
            }
            1 -> {
                val reader = first as LocalConfigReader
                val config = second as BaseUrlConfigEntity
                // Returns the Result object itself, not its value, so a write failure reaches the
                // caller as a failed Result instead of an exception.
                return runCatching {
                    runFileWrite(reader.file, reader.gson.toJson(config))
                }
            }
            2 -> {
                val activity: BasePetCameraActivity = first as CameraMultiPhotoActivity
                val holder = ActionHolder(CameraActivityAction(activity, 17))
                val photos = captured as List<*>
                val auditMode: MediaAuditMode = activity.auditMode
                val qualityScene: MediaQualityScene = activity.qualityScene
                val auditContext = second as MediaAuditContext
                return filterAndAuditMedia(
                    photos,
                    auditMode,
                    qualityScene,
                    MediaAuditCallback(activity, auditContext, holder, 6)
                )
            }
            3 -> {
                val entity = first as ChatHistoryContinuityEntity
                val store = second as ChatHistoryContinuityStore
                runCatching {
                    // This return leaves invoke itself, because runCatching is inline. A blank
                    // conversation id or chat type therefore skips the save, and no stack trace is
                    // printed.
                    if (entity.conversationId.isBlank() || entity.chatType.isBlank()) {
                        return Unit
                    }
                    // Mutates the caller's entity before saving, so the caller sees the new schema
                    // version too.
                    entity.schemaVersion = 6
                    store.save(store.keyOf(entity.conversationId, entity.chatType), entity)
                }.exceptionOrNull()?.printStackTrace()
                return Unit
            }
            // case 4: has a builder in this version; it stays in CoroutineTask.kt (pointed at this version's collectors).
            // case 5: has a builder in this version; it stays in CoroutineTask.kt (pointed at this version's collectors).
            6 -> {
                val scope = receiver as CoroutineScope
                val fragment = first as CoreChatList4InputAreaFragment
                scope.launch(block = PairedTask(fragment, second as InputAreaBinding, 11))
                scope.launch(block = InputAreaFragmentTask(fragment, 8))
                return Unit
            }
            7 -> {
                val scope = receiver as CoroutineScope
                val viewModel = first as SystemStateViewModel
                val fragment = second as CoreChatList4InputAreaFragment
                scope.launch(block = InputAreaStateTask(viewModel, fragment, 0))
                scope.launch(block = InputAreaStateTask(viewModel, fragment, 1))
                return Unit
            }
            // case 8: has a builder in this version; it stays in CoroutineTask.kt (pointed at this version's collectors).
            9 -> {
                val scope = receiver as CoroutineScope
                val viewModel = first as CoreChatListUiViewModel
                scope.launch(block = ChatListUiTask(viewModel, 1))
                // The first launch takes only the view model; this one also gets the fragment.
                scope.launch(block = PairedTask(viewModel, second as CoreChatList7NewMessageIndicatorFragment, 14))
                return Unit
            }
            10 -> {
                val preferences = receiver as PreferenceEditor
                preferences.putString(first as PreferenceKey, second as String)
                return Unit
            }
            11 -> {
                val scope = receiver as CoroutineScope
                val viewModel = first as GroupJoinApplicationUIViewModel
                val fragment = second as GroupJoinApplicationPendingListFragment
                scope.launch(block = PendingListTask(viewModel, fragment, 0))
                scope.launch(block = PendingListTask(viewModel, fragment, 1))
                return Unit
            }
            12 -> {
                val scope = receiver as CoroutineScope
                val viewModel = first as GroupJoinApplicationUIViewModel
                val fragment = second as GroupJoinApplicationProcessedListFragment
                scope.launch(block = ProcessedListTask(viewModel, fragment, 0))
                scope.launch(block = ProcessedListTask(viewModel, fragment, 1))
                return Unit
            }
            13 -> {
                val store = first as ItemForwardSourceTaskStore
                val entity = second as ItemForwardSourceTaskEntity
                val result = runCatching {
                    // The unique temp-file name, without ".json", becomes the task id stored in
                    // the copy. The file name and the saved id therefore always match. Returns
                    // null on any failure.
                    val file = File.createTempFile("item_forward_", ".json", store.taskDir)
                    val task = entity.copy(file.nameWithoutExtension)
                    runFileWrite(file, store.gson.toJson(task))
                    task
                }
                result.exceptionOrNull()?.printStackTrace()
                return result.getOrNull()
            }
            14 -> {
                val dataSource = first as MergeForwardLocalDataSource
                val entity = second as MergeForwardDetailEntity
                val result = runCatching {
                    val file = File.createTempFile("merge_forward_detail_", ".json", dataSource.detailDir)
                    // The path is set before serializing, so the stored JSON records the file it
                    // lives in.
                    val detail = entity.copy(detailFilePath = file.absolutePath)
                    val json = dataSource.detailGson.toJson(
                        detail.toMergeForwardDetailJsonEntity(
                            MergeForwardDetailVersionReader.obtainSupportedVersion(dataSource.context),
                            dataSource.gson
                        )
                    )
                    runFileWrite(file, json)
                    detail
                }
                result.exceptionOrNull()?.let { error ->
                    AppLogger.e(
                        dataSource.tag,
                        "\u51fd\u6570\uff0c\u521b\u5efa\u5408\u5e76\u8f6c\u53d1\u8be6\u60c5JSON\u5931\u8d25\uff0cmessageCount: " +
                            entity.messageList.size +
                            "\uff0csourceConversationId: " + entity.sourceConversationId +
                            "\uff0cmergeTitle: " + entity.mergeTitle,
                        error
                    )
                }
                return result.getOrNull()
            }
            15 -> {
                val dataSource = first as MergeForwardLocalDataSource
                val taskId = second as String
                // A blank id returns null without touching the disk.
                if (taskId.isBlank()) {
                    return null
                }
                val result = runCatching {
                    val file = dataSource.sourceTaskFile(taskId)
                    // A missing file or a directory returns null straight from invoke and is not
                    // logged as an error.
                    if (!file.exists() || !file.isFile) {
                        return null
                    }
                    // Blank file content is treated as no task rather than handed to Gson.
                    val text = file.readText(Charsets.UTF_8).takeUnless { it.isBlank() }
                    val task = if (text != null) {
                        dataSource.gson.fromJson(text, MergeForwardSourceTaskEntity::class.java)
                    } else {
                        null
                    }
                    // Each successful read refreshes the file's modification time. The inner
                    // runCatching keeps a failure here from discarding the task just parsed.
                    if (task != null) {
                        runCatching {
                            if (file.exists() && file.isFile) {
                                file.setLastModified(System.currentTimeMillis())
                            }
                        }.exceptionOrNull()?.printStackTrace()
                    }
                    task
                }
                result.exceptionOrNull()?.let { error ->
                    AppLogger.e(
                        dataSource.tag,
                        "\u51fd\u6570\uff0c\u8bfb\u53d6\u5408\u5e76\u8f6c\u53d1\u6e90\u4efb\u52a1\u5931\u8d25\uff0ctaskId: " + taskId,
                        error
                    )
                }
                return result.getOrNull()
            }
            16 -> {
                val dataSource = first as MergeForwardLocalDataSource
                val entity = second as MergeForwardSourceTaskEntity
                val result = runCatching {
                    // Same id scheme as case 13: the temp-file name without its extension becomes
                    // the task id.
                    val file = File.createTempFile("merge_forward_", ".json", dataSource.sourceTaskDir)
                    val task = entity.copy(file.nameWithoutExtension)
                    runFileWrite(file, dataSource.gson.toJson(task))
                    task
                }
                result.exceptionOrNull()?.let { error ->
                    AppLogger.e(
                        dataSource.tag,
                        "\u51fd\u6570\uff0c\u4fdd\u5b58\u5408\u5e76\u8f6c\u53d1\u6e90\u4efb\u52a1\u5931\u8d25\uff0csourceConversationId: " +
                            entity.sourceConversationId + "\uff0cmessageCount: " + entity.messageList.size,
                        error
                    )
                }
                return result.getOrNull()
            }
            17 -> {
                // first is not read in this case.
                val detailUrl = second as String
                val result = runCatching {
                    // A URL that cannot be converted yields null from invoke. No request is made
                    // and nothing is logged.
                    val url = MergeForwardRepositoryImpl.toDownloadUrl(detailUrl) ?: return null
                    val urlText = url.toString()
                    val networkInfo = NetworkLogInfo.describe()
                    // Taken before the download, so the logged durations include the full request.
                    val startTime = System.currentTimeMillis()
                    AppLogger.i(
                        "MergeForwardRepositoryImpl",
                        "#\u53d1\u8d77\u3010\u7f51\u7edc\u8bf7\u6c42\u3011\uff0c\u6765\u6e90\u5c42=DirectHttpURLConnection\uff0c\u8bf7\u6c42\u540d=downloadMergeForwardDetailJson\uff0c\u8bf7\u6c42\u5730\u5740=" +
                            urlText + "\uff0c" + networkInfo
                    )
                    try {
                        val body = MergeForwardRepositoryImpl.download(url, 0)
                        AppLogger.i(
                            "MergeForwardRepositoryImpl",
                            "#\u5b8c\u6210\u3010\u7f51\u7edc\u8bf7\u6c42\u3011\uff0c\u6765\u6e90\u5c42=DirectHttpURLConnection\uff0c\u8bf7\u6c42\u540d=downloadMergeForwardDetailJson\uff0c\u8bf7\u6c42\u5730\u5740=" +
                                urlText + "\uff0c\u8017\u65f6=" + (System.currentTimeMillis() - startTime) +
                                "ms\uff0c" + networkInfo
                        )
                        body
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Throwable) {
                        // Errors the utility recognizes as cancellation are converted to
                        // CancellationException and are not logged as failures.
                        if (CancellationSignalUtil.isCancellation(error)) {
                            throw CancellationSignalUtil.asCancellationException(error)
                        }
                        AppLogger.e(
                            "MergeForwardRepositoryImpl",
                            "#\u6267\u884c\u3010\u7f51\u7edc\u8bf7\u6c42\u3011\u5f02\u5e38\uff0c\u6765\u6e90\u5c42=DirectHttpURLConnection\uff0c\u8bf7\u6c42\u540d=downloadMergeForwardDetailJson\uff0c\u8bf7\u6c42\u5730\u5740=" +
                                urlText + "\uff0c\u8017\u65f6=" + (System.currentTimeMillis() - startTime) +
                                "ms\uff0c\u5f02\u5e38\u7c7b\u578b=" + error.javaClass.simpleName +
                                "\uff0c\u5f02\u5e38\u4fe1\u606f=" + error.message + "\uff0c" + networkInfo,
                            error
                        )
                        // Rethrown after logging; the enclosing runCatching then turns any failure
                        // other than cancellation into null.
                        throw error
                    }
                }
                (result.exceptionOrNull() as? CancellationException)?.let { throw it }
                return result.getOrNull()
            }
            18 -> {
                val preferences = receiver as PreferenceEditor
                // The list, the timestamp and the unread count are written in one editor pass so
                // they stay consistent.
                val gson: Gson = (first as MessageParentLocalCache).gson
                val cacheList = second as List<MessageParentItemCacheEntity>
                val json = gson.toJson(cacheList)
                preferences.put(MessageParentLocalCache.listKey, json)
                preferences.put(MessageParentLocalCache.updatedAtKey, System.currentTimeMillis())
                // Counts entries not yet read. For example, 5 entries with 2 read store 3.
                preferences.put(MessageParentLocalCache.unreadCountKey, cacheList.count { !it.isRead })
                return Unit
            }
            19 -> {
                return runVideoThumbnail(captured as Context, first as Bitmap, second as String)
            }
            // case 20: its builder (the short-video detail collector hub's started block) exists; the body is now the class
            // ShortVideoDetailStartedBlock (pointed at this version's collectors).
            21 -> {
                val preferences = receiver as PreferenceEditor
                val id = second as String
                // Clears all nine keys scoped to this id, so none of the id's stored state is left
                // behind.
                preferences.remove(ScopedPreferenceKeys.baseKey(id))
                preferences.remove(ScopedPreferenceKeys.stateKey(id))
                preferences.remove(ScopedPreferenceKeys.dataKey(id))
                preferences.remove(ScopedPreferenceKeys.extraKey(id))
                preferences.remove(ScopedPreferenceKeys.timeKey(id))
                preferences.remove(ScopedPreferenceKeys.markKey(id))
                preferences.remove(ScopedPreferenceKeys.listKey(id))
                preferences.remove(ScopedPreferenceKeys.flagKey(id))
                preferences.remove(ScopedPreferenceKeys.orderKey(id))
                return Unit
            }
            22 -> {
                val id = second as String
                // A blank id skips the store lookup entirely.
                if (!id.isBlank()) {
                    val store = first as CachedFileStore
                    // Deletion is best effort; failures are ignored.
                    runCatching {
                        val file = store.fileFor(id)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                }
                return Unit
            }
            else -> {
                val scope = receiver as CoroutineScope
                val viewModel = first as VocalizationRecordingDialogUIViewModel
                val fragment = second as VocalizationRecordingDialogFragment
                scope.launch(block = VocalizationRecordingTask(viewModel, fragment, 0))
                scope.launch(block = VocalizationRecordingTask(viewModel, fragment, 1))
                scope.launch(block = VocalizationRecordingTask(viewModel, fragment, 2))
                scope.launch(block = VocalizationRecordingTask(viewModel, fragment, 3))
                scope.launch(block = VocalizationRecordingTask(viewModel, fragment, 4))
                return Unit
            }
        }
    }
}
