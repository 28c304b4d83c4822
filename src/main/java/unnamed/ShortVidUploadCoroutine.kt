/*
 * Runs one short-video upload task. The coroutine object's invoke hands its arguments to
 * runUploadTask on ShortVidUploadServiceManager, which then works through ordered steps: take a
 * permit from uploadSemaphore, check for cancellation, get an upload credential, validate, upload,
 * then optionally publish a note or save a draft with the new video id. Each failure path calls
 * reportUploadFailure and returns early. The finally block cleans up on every exit, including
 * cancelled ones.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.shortvid.ShortVidUploadTaskManager
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.SHORT_VID_UPLOAD_FILE_NOT_EXISTS
import com.valrera.petpal.core.entity.error.SHORT_VID_UPLOAD_PARAM_INVALID
import com.valrera.petpal.core.entity.error.SHORT_VID_UPLOAD_SDK_INVOKE_FAILED
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskStatus
import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private const val TAG = "ShortVidUploadServiceManager"

/**
 * One upload task as ShortVidUploadService launches it in the manager's scope:
 * (context, taskId, task, publishRequest, isDraft, onComplete, completion). The steps run against the
 * upload manager's semaphore, credential, upload and publish/draft members.
 */
class ShortVidUploadCoroutine(
    private val context: Context,
    private val taskId: String,
    private val taskEntity: ShortVidUploadTaskEntity,
    private val publishRequest: RequestAddNoteNetEntity?,
    private val isSaveDraft: Boolean,
    private val onUploadTaskFinished: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used, so the whole task runs in the coroutine that invokes
        // this object.
        ShortVidUploadServiceManager.runUploadTask(
            context, taskId, taskEntity, publishRequest, isSaveDraft, onUploadTaskFinished
        )
    }
}

/**
 * A failed publish or draft save is only logged. The task is still marked successful with the
 * uploaded video id.
 */
private suspend fun ShortVidUploadServiceManager.runUploadTask(
    context: Context,
    taskId: String,
    taskEntity: com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity,
    publishRequest: RequestAddNoteNetEntity?,
    isSaveDraft: Boolean,
    onUploadTaskFinished: () -> Unit
) {
    // This flag guards the release in finally, so a task whose acquire threw never releases a
    // permit it did not hold.
    var hasAcquiredPermit = false

    try {
        AppLogger.debug(TAG, "[步骤1] 获取并发令牌")
        try {
            uploadSemaphore.acquire()
            hasAcquiredPermit = true
        } catch (e: Throwable) {
            AppLogger.error(TAG, "[步骤1] 获取并发令牌失败")
            reportUploadFailure(context, taskId, SHORT_VID_UPLOAD_SDK_INVOKE_FAILED)
            return
        }
        AppLogger.debug(TAG, "[步骤1] 获取并发令牌成功")

        // The task can be cancelled while it waits for a permit, so its status is checked right
        // after acquiring. A cancelled task exits without a failure report.
        if (ShortVidUploadTaskManager.getTaskStatus(taskId) == ShortVidUploadTaskStatus.CANCELLED) {
            AppLogger.warn(TAG, "[步骤2] 任务已取消，退出")
            return
        }

        AppLogger.debug(TAG, "[步骤3] 检查并获取上传凭证")
        val param = taskEntity.param
        // A null result means the credential step succeeded. uploadAuth and uploadAddress are read
        // from param only after this call, so step 4 validates whatever it leaves there.
        val tokenError = getUploadTokenIfNeeded(param)
        if (tokenError != null) {
            AppLogger.error(TAG, "[步骤3] 获取上传凭证失败: ${tokenError.errorUserMessage}")
            reportUploadFailure(context, taskId, tokenError)
            return
        }
        AppLogger.debug(TAG, "[步骤3] 上传凭证准备完成")

        val uploadAuth = param.uploadAuth
        // Only whether each credential is set is logged, never its value.
        AppLogger.debug(TAG, "[步骤3] uploadAuth: ${if (uploadAuth.isNullOrBlank()) "空" else "已设置"}")
        val uploadAddress = param.uploadAddress
        AppLogger.debug(TAG, "[步骤3] uploadAddress: ${if (uploadAddress.isNullOrBlank()) "空" else "已设置"}")
        AppLogger.debug(TAG, "[步骤3] videoId: ${param.videoId}")

        AppLogger.debug(TAG, "[步骤4] 参数校验")
        val localVideoPath = param.localVideoPath
        // The first failing check wins. A blank path gives PARAM_INVALID even when auth is also
        // blank, and a missing file gives FILE_NOT_EXISTS before the credentials are checked.
        val validationError = when {
            localVideoPath.isNullOrBlank() -> SHORT_VID_UPLOAD_PARAM_INVALID
            !File(localVideoPath).exists() -> SHORT_VID_UPLOAD_FILE_NOT_EXISTS
            uploadAuth.isNullOrBlank() -> SHORT_VID_UPLOAD_PARAM_INVALID
            uploadAddress.isNullOrBlank() -> SHORT_VID_UPLOAD_PARAM_INVALID
            else -> null
        }
        if (validationError != null) {
            AppLogger.error(TAG, "[步骤4] 参数校验失败: ${validationError.errorUserMessage}")
            reportUploadFailure(context, taskId, validationError)
            return
        }
        AppLogger.debug(TAG, "[步骤4] 参数校验通过")

        // Status is checked again because cancellation may arrive during the credential request.
        if (ShortVidUploadTaskManager.getTaskStatus(taskId) == ShortVidUploadTaskStatus.CANCELLED) {
            AppLogger.warn(TAG, "[步骤5] 任务已取消，退出")
            return
        }

        AppLogger.info(TAG, "[步骤6] 开始上传视频到OSS")
        // runCatching turns every throwable from the upload into a Result, coroutine cancellation
        // included, so the next block sorts cancellation from real failure.
        val uploadResult = runCatching { startUploadInternal(context, taskId, param) }
        uploadResult.onFailure { e ->
            // A cancelled upload is not reported as a failure
            if (e is CancellationException || ShortVidUploadTaskManager.getTaskStatus(taskId) == ShortVidUploadTaskStatus.CANCELLED) {
                // On the JVM, kotlinx coroutine cancellation is a
                // java.util.concurrent.CancellationException, so it matches here. This return
                // inside the inline onFailure lambda leaves runUploadTask, and finally still runs.
                return
            }
            AppLogger.error(TAG, "[步骤6] 上传失败: ${e.message}")
            reportUploadFailure(
                context, taskId, ResultEntity(
                    false, e.message, "上传失败，请稍后重试"
                )
            )
            return
        }

        // Failures have already returned, so this is the upload's value. A null or blank id is
        // still a failure.
        val newVideoId = uploadResult.getOrNull()
        if (newVideoId.isNullOrBlank()) {
            AppLogger.error(TAG, "[步骤6] 上传完成但 videoId 为空")
            reportUploadFailure(
                context, taskId, ResultEntity(
                    false, "上传完成但videoId为空", "上传失败，请稍后重试"
                )
            )
            return
        }
        AppLogger.info(TAG, "[步骤6] 视频上传完成，videoId: $newVideoId")

        // A null publishRequest means upload only, with no note or draft.
        if (publishRequest != null) {
            if (isSaveDraft) {

                AppLogger.info(TAG, "[步骤7] 开始保存草稿")
                val noteId = saveDraftAfterUpload(publishRequest, newVideoId)
                if (noteId == null) {
                    AppLogger.error(TAG, "[步骤7] 保存草稿失败")
                } else {
                    AppLogger.info(TAG, "[步骤7] 保存草稿成功，noteId: $noteId")

                }
            } else {
                AppLogger.info(TAG, "[步骤7] 开始发布笔记")
                val noteId = publishNoteAfterUpload(publishRequest, newVideoId)
                if (noteId == null) {
                    AppLogger.error(TAG, "[步骤7] 发布笔记失败")

                } else {
                    AppLogger.info(TAG, "[步骤7] 发布笔记成功，noteId: $noteId")
                }
            }
        } else {
            AppLogger.debug(TAG, "[步骤7] 无发布/草稿参数，跳过")
        }
        // Success is recorded for every non-blank video id, even when the publish or draft save
        // above returned null.
        ShortVidUploadTaskManager.onTaskSuccess(taskId, newVideoId)

        AppLogger.info(TAG, "========================================")
        AppLogger.info(TAG, "上传任务完成")
        AppLogger.info(TAG, "========================================")
    } finally {
        if (hasAcquiredPermit) {
            // The permit is released before finishUpload runs the callback, so a waiting task can
            // start.
            uploadSemaphore.release()
            AppLogger.debug(TAG, "释放并发令牌")
        }
        removeTaskState(taskId)
        finishUpload(onUploadTaskFinished)
    }
}
