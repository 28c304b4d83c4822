/*
 * Runs the short-video upload path for tasks keyed by taskId. getUploadTokenIfNeeded writes
 * credentials into the parameter object, startUploadInternal passes that object to the injected
 * SDK action and suspends until a result arrives, and publishNoteAfterUpload or
 * saveDraftAfterUpload sends the returned video id to the server. Per-task records live in
 * concurrent maps and are dropped together by removeTaskState. Failures are recorded with the task
 * manager and broadcast to this app's package unless the task manager already marks the task
 * CANCELLED. When shortVidUploadSdkAction or squareNet has not been set, calls return a failure
 * result or null instead of throwing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.valrera.petpal.core.domain.shortvid.IShortVidUploadSdkAction
import com.valrera.petpal.core.domain.shortvid.ShortVidUploadTaskManager
import com.valrera.petpal.core.domain.square.ISquareNet
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.SHORT_VID_UPLOAD_SDK_INVOKE_FAILED
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadParamEntity
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskStatus
import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity
import com.valrera.petpal.core.entity.square.RequestAddNoteVideoNetEntity
import com.valrera.petpal.core.entity.square.RequestGetUploadTokenNetEntity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.Unit
import android.util.Log

// 单例状态管理
object ShortVidUploadServiceManager {

    /** 协程作用域 */
    val uploadScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** 上传并发控制信号量（1个并发槽位） */
    val uploadSemaphore = Semaphore(1)
    /** 当前正在上传的任务数量 */
    val activeUploadCount = AtomicInteger(0)

    /** 任务参数（taskId -> 上传参数） */
    val pendingTasks = ConcurrentHashMap<String, ShortVidUploadParamEntity>()

    /** 上传进度回调（taskId -> 进度回调） */
    val uploadTasks = ConcurrentHashMap<String, (Long, Long) -> Unit>()

    /** 已取消的任务ID集合（线程安全的 Set 操作） */
    val cancelledTaskIds = ConcurrentHashMap.newKeySet<String>()

    /** 运行中的上传协程（taskId -> Job）：取消时查找，也挡住同一任务的重复启动 */
    val uploadJobs = ConcurrentHashMap<String, Job>()

    /** 广播动作后缀：上传失败 */
    private const val ACTION_UPLOAD_FAILURE = ".action.short_vid_upload_failure"

    // 以下字段由外部注入
    /** 短视频上传sdk接口 */
    var shortVidUploadSdkAction: IShortVidUploadSdkAction? = null
    /** 注入广场网络接口 */
    var squareNet: ISquareNet? = null

    /** 上传结束，递减计数并执行回调 */
    fun finishUpload(onFinish: () -> Unit) {
        // The count is lowered before onFinish runs, so the callback already sees this upload as
        // no longer active.
        activeUploadCount.decrementAndGet()
        onFinish.invoke()
    }

    /** 移除任务状态 */
    fun removeTaskState(taskId: String) {
        // All per-task records are dropped together, so a later task that reuses this id does not
        // inherit stale progress, params, a cancelled mark or a running-job entry.
        pendingTasks.remove(taskId)
        uploadTasks.remove(taskId)
        // 清理已取消记录
        cancelledTaskIds.remove(taskId)
        // The finished task's job entry goes too, so the id can be started again.
        uploadJobs.remove(taskId)
    }

    fun reportUploadFailure(context: Context, taskId: String, errorInfo: ResultEntity) {
        // 已取消的任务不再上报
        val isCancelled = ShortVidUploadTaskManager.getTaskStatus(taskId) == ShortVidUploadTaskStatus.CANCELLED
        if (isCancelled) {
            return
        }
        // 通知失败（业务管理器会记录失败状态并更新通知）
        ShortVidUploadTaskManager.onTaskFailure(taskId, errorInfo.errorDevMessage, errorInfo.errorUserMessage)
        // 发送广播通知上传失败
        broadcastUploadFailure(context, taskId, errorInfo)
    }

    /** 发送上传失败广播（仅限本应用接收） */
    fun broadcastUploadFailure(context: Context, taskId: String, errorInfo: ResultEntity) {
        // The action is built from the package name, so each installed app gets its own action
        // string.
        val intent = Intent(context.packageName + ACTION_UPLOAD_FAILURE)
        // The user message is preferred, then the dev message, then a fixed fallback; the code and
        // dev-message extras are added only when present, so receivers must allow for them being
        // absent.
        intent.putExtra("extra_error", errorInfo.errorUserMessage ?: errorInfo.errorDevMessage ?: "上传失败")
        errorInfo.code?.let { intent.putExtra("extra_error_code", it.toInt()) }
        errorInfo.errorDevMessage?.let { intent.putExtra("extra_error_dev_message", it) }
        intent.putExtra("extra_task_id", taskId)
        // Delivery is limited to this package, and receivers must also hold the named permission.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent, context.packageName + ".permission.SHORT_VID_UPLOAD_BROADCAST")
    }

    /**
     * 开始上传（针对一个任务）
     */
    suspend fun startUploadInternal(
        context: Context,
        taskId: String,
        param: ShortVidUploadParamEntity
    ): String? {
        // Used only for the elapsed time in the log below.
        val startTime = System.currentTimeMillis()
        val onProgress = uploadTasks[taskId]
        // Copied to a local so the null check stays valid for the rest of the call even if the
        // field is reassigned.
        val action = shortVidUploadSdkAction
        if (action == null) {
            reportUploadFailure(
                context,
                taskId,
                ResultEntity(false, "shortVidUploadSdkAction未初始化", "上传服务未就绪，请稍后重试")
            )
            // A null return means the failure has already been reported.
            return null
        }
        // Suspends until the first of success, failure, a synchronous exception or cancellation
        // resumes it, and the shared flag lets only that first one through. For example, if the
        // SDK's failure callback fires after cancellation, the failure is still reported but the
        // resume is skipped.
        val videoId = suspendCancellableCoroutine<String?> { cont ->
            val resumed = AtomicBoolean(false)
            // Catches only exceptions thrown synchronously by uploadVideo; these are reported with
            // the exception message as the dev text.
            runCatching {
                // This tree's IShortVidUploadSdkAction (the contract the upload service is injected with) hands every
                // callback the upload parameters: (onSuccess, onFailure, onProgress, onEvent). The other version's
                // (error entity, video id, user cancel, byte progress) callbacks map onto it as follows.
                action.uploadVideo(
                    context,
                    param,
                    // On success the parameters carry the uploaded video id.
                    { uploaded -> resumed.cancellableOnceResume(uploaded.videoId, cont) },
                    { _ ->
                        // A failure comes without an error entity in this contract: reported as the SDK-invoke
                        // failure (reportUploadFailure returns early when the task manager already marks this task
                        // CANCELLED), and the upload ends with no video id.
                        reportUploadFailure(context, taskId, SHORT_VID_UPLOAD_SDK_INVOKE_FAILED)
                        resumed.cancellableOnceResume(null, cont)
                    },
                    // Progress comes without byte counts in this contract, so the task's (current, total) listener
                    // (onProgress above) has nothing to receive.
                    { _ -> },
                    null,
                )
            }.exceptionOrNull()?.let { t ->
                reportUploadFailure(
                    context,
                    taskId,
                    ResultEntity(false, t.message, "上传失败，请稍后重试")
                )
                // If the SDK already called a callback before throwing, the flag is set and this
                // resume does nothing.
                resumed.cancellableOnceResume(null, cont)
            }
            // 协程取消时：保证只恢复一次
            cont.invokeOnCancellation { resumed.cancellableOnceResume(null, cont) }
        }
        Log.d(
            "ShortVidUploadServiceManager",
            "函数（startUploadInternal），参数#taskId: $taskId，返回值#videoId: $videoId\n耗时: ${System.currentTimeMillis() - startTime}ms"
        )
        // Non-null only when the SDK's success parameters carried a video id.
        return videoId
    }

    /**
     * A resume-once guard shared by all the paths in startUploadInternal.
     */
    fun AtomicBoolean.cancellableOnceResume(
        key: String?,
        cont: CancellableContinuation<String?>
    ) {
        // Flips false to true exactly once, so only the first caller reaches resume.
        if (compareAndSet(false, true)) {
            runCatching {
                // Skips a continuation that is no longer active, and runCatching drops any error
                // thrown while resuming.
                if (cont.isActive) {
                    cont.resume(key)
                }
            }
        }
    }

    /** 获取并缓存上传凭证，会使用到网络接口，所以建议在协程中调用 */
    suspend fun getUploadTokenIfNeeded(param: ShortVidUploadParamEntity): ResultEntity? {
        // 如果已经提供了凭证，跳过
        if (!param.uploadAuth.isNullOrBlank() && !param.uploadAddress.isNullOrBlank()) {
            Log.d("ShortVidUploadServiceManager", "getUploadTokenIfNeeded: 已提供上传凭证，跳过获取")
            // Null means no error: both credentials are already present, so no request is made.
            return null
        }

        // 如果没有提供 fileName，从 localVideoPath 中提取
        if (param.fileName.isNullOrBlank()) {
            // A missing path becomes an empty string, which has no extension. For example,
            // "/x/clip.MOV" gives "<base>.MOV", while "clip" or a null path gives "<base>.mp4".
            val localVideoPath = param.localVideoPath ?: ""
            val file1 = File(localVideoPath)
            val extension = file1.extension
            // Runs only when no file name was supplied, so a name set by the caller is kept.
            val prefix = createFileBaseName()
            // 使用 prefix 来构建 fileName
            param.fileName = if (extension.isBlank()) {
                "${prefix}.mp4"
            } else {
                "${prefix}.$extension"
            }
        }

        Log.d("ShortVidUploadServiceManager", "getUploadTokenIfNeeded: 开始获取上传凭证")
        Log.d("ShortVidUploadServiceManager", "getUploadTokenIfNeeded: fileName=${param.fileName}")

        val net = squareNet
        if (net == null) {
            Log.e(
                "ShortVidUploadServiceManager",
                "getUploadTokenIfNeeded: squareNet 未初始化"
            )
            // Returned rather than thrown, like every failure from this method.
            return ResultEntity(
                false,
                "squareNet未初始化",
                "服务未就绪，请稍后重试"
            )
        }

        return try {
            val token = net.requestGetUploadToken(RequestGetUploadTokenNetEntity(param.fileName))
            // Both fields are required, and the parameter object is left untouched when either is
            // blank.
            if (token.uploadAuth.isNullOrBlank() || token.uploadAddress.isNullOrBlank()) {
                Log.e("ShortVidUploadServiceManager", "getUploadTokenIfNeeded: 获取上传凭证失败，响应为空")
                return ResultEntity(
                    false,
                    "获取上传凭证失败",
                    "获取上传凭证失败，请稍后重试"
                )
            }

            // 缓存凭证到参数中
            param.uploadAuth = token.uploadAuth
            // Written into the caller's object, so a later call with the same parameters skips the
            // request.
            param.uploadAddress = token.uploadAddress
            param.videoId = token.videoId

            Log.d("ShortVidUploadServiceManager", "getUploadTokenIfNeeded: 获取上传凭证成功")
            Log.d("ShortVidUploadServiceManager", "getUploadTokenIfNeeded: videoId=${param.videoId}")
            // Null signals success, which inverts the usual meaning of a returned result.
            null
        } catch (e: Exception) {
            Log.e(
                "ShortVidUploadServiceManager",
                "getUploadTokenIfNeeded: 获取上传凭证异常",
                e
            )
            // Any exception from the request becomes a failure result carrying its message as the
            // dev text.
            return ResultEntity(
                false,
                e.message,
                "获取上传凭证失败，请稍后重试"
            )
        }
    }

    /** 上传完成，发布笔记 */
    suspend fun publishNoteAfterUpload(
        requestAddNoteEntity: RequestAddNoteNetEntity,
        videoId: String
    ): String? {
        Log.d("ShortVidUploadServiceManager", "publishNoteAfterUpload: 开始发布笔记")
        Log.d("ShortVidUploadServiceManager", "publishNoteAfterUpload: videoId=$videoId")

        // 更新 videoId
        val updatedVideo = requestAddNoteEntity.video?.copy(videoId = videoId)
            ?: RequestAddNoteVideoNetEntity(videoId = videoId, width = null, height = null)
        // An existing video keeps its other fields and only its videoId is replaced; without one,
        // a video with null width and height is created. The id is cleared before addNote, while
        // the draft path keeps it.
        val entity = requestAddNoteEntity.copy(video = updatedVideo, id = null)

        // 发布笔记
        Log.d("ShortVidUploadServiceManager", "publishNoteAfterUpload: 发布请求准备完成")
        Log.d("ShortVidUploadServiceManager", "publishNoteAfterUpload: bizType=${entity.bizType}")
        // Logs only the first 50 characters of the content.
        Log.d(
            "ShortVidUploadServiceManager",
            "publishNoteAfterUpload: content=${entity.content?.take(50)}..."
        )

        val net = squareNet
        if (net == null) {
            Log.e(
                "ShortVidUploadServiceManager",
                "publishNoteAfterUpload: squareNet 未初始化"
            )
            // Returns the same null as a failed request, so callers cannot tell a missing service
            // from a server error.
            return null
        }

        return try {
            val noteId = net.addNote(entity)
            Log.i(
                "ShortVidUploadServiceManager",
                "publishNoteAfterUpload: 发布成功，noteId=$noteId"
            )
            noteId
        } catch (e: Exception) {
            Log.e(
                "ShortVidUploadServiceManager",
                "publishNoteAfterUpload: 发布失败",
                e
            )
            Log.e(
                "ShortVidUploadServiceManager",
                "publishNoteAfterUpload: 异常信息: ${e.message}"
            )
            // Any exception from addNote ends in null after it is logged.
            null
        }
    }

    // ==================== 草稿相关 ====================

    /** 上传完成，保存草稿 */
    suspend fun saveDraftAfterUpload(
        requestAddNoteEntity: RequestAddNoteNetEntity,
        videoId: String
    ): String? {
        Log.d("ShortVidUploadServiceManager", "saveDraftAfterUpload: 开始保存草稿")
        Log.d("ShortVidUploadServiceManager", "saveDraftAfterUpload: videoId=$videoId")

        // 更新 videoId
        val updatedVideo = requestAddNoteEntity.video?.copy(videoId = videoId)
            ?: RequestAddNoteVideoNetEntity(videoId = videoId, width = null, height = null)
        // Same video shaping as publishNoteAfterUpload, but the id is kept and the request is sent
        // through the draft save/update call.
        val entity = requestAddNoteEntity.copy(video = updatedVideo)

        // 保存草稿
        Log.d("ShortVidUploadServiceManager", "saveDraftAfterUpload: 草稿请求准备完成")
        Log.d("ShortVidUploadServiceManager", "saveDraftAfterUpload: bizType=${entity.bizType}")
        Log.d(
            "ShortVidUploadServiceManager",
            "saveDraftAfterUpload: content=${entity.content?.take(50)}..."
        )

        val net = squareNet
        if (net == null) {
            Log.e(
                "ShortVidUploadServiceManager",
                "saveDraftAfterUpload: squareNet 未初始化"
            )
            // Like the publish path, a missing service and a failed request both return null.
            return null
        }

        return try {
            // The id kept in the entity is passed to the save-or-update call as it is.
            val noteId = net.requestSaveOrUpdateDraft(entity)
            Log.i(
                "ShortVidUploadServiceManager",
                "saveDraftAfterUpload: 保存草稿成功，noteId=$noteId"
            )
            noteId
        } catch (e: Exception) {
            Log.e(
                "ShortVidUploadServiceManager",
                "saveDraftAfterUpload: 保存草稿失败",
                e
            )
            Log.e(
                "ShortVidUploadServiceManager",
                "saveDraftAfterUpload: 异常信息: ${e.message}"
            )
            null
        }
    }
}

/**
 * A unique base name for an uploaded short video whose parameters carry no file name (the extension is added by the
 * caller): a random UUID without dashes, so two uploads never share a name.
 */
private fun createFileBaseName(): String = java.util.UUID.randomUUID().toString().replace("-", "")
