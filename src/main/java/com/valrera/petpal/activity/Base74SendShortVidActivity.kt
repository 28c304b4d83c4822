/*
 * Base activity that starts short-video uploads and passes upload task events to overridable
 * hooks. uploadShortVideo checks the local path and fills in a missing upload file name. It then
 * registers a task with ShortVidUploadTaskManager, stores a per-task credential refresher in
 * ShortVidUploadServiceManager.uploadAuthRefreshers and hands the task id to
 * startShortVidUploadService. A listener attached in onStart and detached in onStop forwards each
 * task event to one of the empty open onShortVidUpload methods, which subclasses override.
 */
package com.valrera.petpal.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.shortvid.ShortVidUploadTaskListener
import com.valrera.petpal.core.domain.shortvid.ShortVidUploadTaskManager
import com.valrera.petpal.core.domain.square.net.SquareNetViewModel
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadParamEntity
import com.valrera.petpal.core.entity.sdk.shortvid.ShortVidUploadTaskEntity
import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity
import com.valrera.petpal.core.entity.square.RequestGetUploadTokenNetEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ShortVidUploadServiceManager
import unnamed.uploadAuthRefreshers
import java.io.File
import java.util.UUID

/**
 * 发送短视频相关的ActivityBase
 */
@AndroidEntryPoint
open class Base74SendShortVidActivity : Hilt_Base74SendShortVidActivity() {
    /**
     * Mutable so subclasses can replace the tag through setTAG; getTAG returns whatever value was
     * last set.
     */
    private var TAG = "Base74SendShortVidActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    /**
     * Created lazily and scoped to this activity; the credential refresher built in
     * uploadShortVideo uses it to request new upload auth.
     */
    val squareNetViewModel: SquareNetViewModel by viewModels()

    /**
     * Forwards each event unchanged to the matching open hook, except that on failure the
     * errorCode is dropped and only errorMessage is passed on.
     */
    private val shortVidUploadTaskListener = object : ShortVidUploadTaskListener {
        override fun onTaskFailure(entity: ShortVidUploadTaskEntity, errorCode: String, errorMessage: String) {
            onShortVidUploadFailure(entity, errorMessage)
        }

        override fun onTaskProgress(entity: ShortVidUploadTaskEntity, progress: Int) {
            onShortVidUploadProgress(entity, progress)
        }

        override fun onTaskStatusChanged(entity: ShortVidUploadTaskEntity) {
            onShortVidUploadStatusChanged(entity)
        }

        override fun onTaskSuccess(entity: ShortVidUploadTaskEntity) {
            onShortVidUploadSuccess(entity)
        }

        override fun onTaskThumbnailExtracted(entity: ShortVidUploadTaskEntity, thumbnailPath: String?) {
            onShortVidUploadThumbnailExtracted(entity, thumbnailPath)
        }
    }

    /**
     * 根据原始文件的扩展名生成上传使用的UUID文件名，无扩展名时使用 .mp4。
     */
    private fun buildUploadFileName(filePath: String): String {
        // File.extension is the text after the last dot of the name. So "/sdcard/a.mov" yields
        // "<uuid>.mov", while "/sdcard/clip" or "/sdcard/clip." yields "<uuid>.mp4".
        val extension = File(filePath).extension
        // A fresh random UUID on every call, so two calls for the same path give different names.
        val uuid = UUID.randomUUID().toString()
        return if (extension.isBlank()) {
            uuid + ".mp4"
        } else {
            uuid + "." + extension
        }
    }

    /**
     * 上传失败时回调。
     */
    open fun onShortVidUploadFailure(
        entity: ShortVidUploadTaskEntity,
        errorMessage: String?
    ) {
    }

    /**
     * 上传进度变化时回调。
     */
    open fun onShortVidUploadProgress(entity: ShortVidUploadTaskEntity, progress: Int) {
    }

    /**
     * 状态发生变化时回调。
     */
    open fun onShortVidUploadStatusChanged(entity: ShortVidUploadTaskEntity) {
    }

    /**
     * 上传成功时回调。
     */
    open fun onShortVidUploadSuccess(entity: ShortVidUploadTaskEntity) {
    }

    /**
     * 本地缩略图提取完成时回调。
     */
    open fun onShortVidUploadThumbnailExtracted(
        entity: ShortVidUploadTaskEntity,
        thumbnailPath: String?
    ) {
    }

    override fun onStart() {
        super.onStart()
        // Hooks receive events only while the activity is started, between this call and the
        // matching removeListener in onStop.
        ShortVidUploadTaskManager.addListener(shortVidUploadTaskListener)
    }

    override fun onStop() {
        ShortVidUploadTaskManager.removeListener(shortVidUploadTaskListener)
        super.onStop()
    }

    /**
     * 上传短视频。
     * @param param 上传任务参数，包含本地视频路径、标题等信息
     * @param publishRequest 可选的发布请求参数
     * @param isDraft 是否发布为草稿，默认 false
     */
    fun uploadShortVideo(
        param: ShortVidUploadParamEntity,
        publishRequest: RequestAddNoteNetEntity? = null,
        isDraft: Boolean = false
    ) {
        // Taken before launch, so the measured times include the wait for the coroutine to start.
        val totalStartTime = System.currentTimeMillis()
        // Runs in lifecycleScope, so the steps are cancelled if the activity is destroyed first.
        // uploadShortVideo itself returns at once.
        lifecycleScope.launch {
            // 步骤1：参数校验
            val localVideoPath = param.localVideoPath
            // A null or blank path ends the coroutine here with no hook called, so the caller gets
            // no failure callback.
            val errMsg = when {
                localVideoPath == null || localVideoPath.isBlank() -> "视频路径为空"
                else -> null
            }
            if (errMsg != null) {
                val totalTime = System.currentTimeMillis() - totalStartTime
                d(
                    "函数（uploadShortVideo）" +
                        "，参数验证失败: " + errMsg +
                        "\n参数#localVideoPath: " + param.localVideoPath +
                        "\n参数#title: " + param.title +
                        "\n参数#videoId: " + param.videoId +
                        "\n总耗时: " + totalTime + "ms"
                )
                return@launch
            }
            // 步骤2：文件不存在检查
            val videoPath = param.localVideoPath ?: ""
            // A missing file also ends the coroutine before any task is registered.
            if (!File(videoPath).exists()) {
                val totalTime = System.currentTimeMillis() - totalStartTime
                d(
                    "函数（uploadShortVideo）" +
                        "，文件不存在" +
                        "\n参数#localVideoPath: " + param.localVideoPath +
                        "\n总耗时: " + totalTime + "ms"
                )
                return@launch
            }
            // 步骤3：构建上传文件名
            val providedFileName = param.fileName
            // A name supplied by the caller is kept. Only a null or blank one is replaced, by
            // writing to the param in place.
            if (providedFileName == null || providedFileName.isBlank()) {
                param.fileName = buildUploadFileName(videoPath)
            }
            // 步骤4：注册短视频上传任务
            val registerTaskStartTime = System.currentTimeMillis()
            // The returned taskId keys the refresher map and is passed to the upload service.
            val task = ShortVidUploadTaskManager.registerTask(param)
            val registerTaskElapsed = System.currentTimeMillis() - registerTaskStartTime
            val registerTaskTotalElapsed = System.currentTimeMillis() - totalStartTime
            d(
                "函数（uploadShortVideo），注册任务完成\n参数#taskId: " + task.taskId +
                    "\n步骤4-注册任务: 独立耗时" + registerTaskElapsed +
                    "ms，累计耗时" + registerTaskTotalElapsed + "ms"
            )
            // 步骤5：注册上传凭证刷新回调
            ShortVidUploadServiceManager.uploadAuthRefreshers[task.taskId] = {
                val refreshResult = ShortVidUploadTaskManager.getTask(task.taskId)
                val refreshTaskParam = refreshResult?.param
                refreshTaskParam?.let { effectiveParam ->
                    var fileName = effectiveParam.fileName
                    // A generated name is written back to the param, so later refreshes request a
                    // token for the same name.
                    if (fileName.isNullOrBlank()) {
                        fileName = buildUploadFileName(effectiveParam.localVideoPath ?: "")
                        effectiveParam.fileName = fileName
                    }
                    // A null response or a blank uploadAuth counts as failure.
                    val tokenResp = squareNetViewModel.obtainGetUploadTokenFromNet(RequestGetUploadTokenNetEntity(fileName))
                    val uploadAuthResult = tokenResp?.uploadAuth
                    if (uploadAuthResult.isNullOrBlank()) {
                        d("函数（凭证刷新回调），刷新凭证失败\n参数#taskId: " + task.taskId + "\n参数#fileName: " + fileName)
                    } else {
                        // On success the new auth is saved on the task's param and returned from
                        // the refresher.
                        effectiveParam.uploadAuth = uploadAuthResult
                        return@let uploadAuthResult
                    }
                    // Reached only on failure, so the null or blank value is returned as it is.
                    uploadAuthResult
                }
            }
            // 步骤6：提交上传服务
            val submitTaskStartTime = System.currentTimeMillis()
            // Receives the task id together with publishRequest and isDraft, unchanged from the
            // caller.
            startShortVidUploadService(task.taskId, publishRequest, isDraft)
            val submitTaskElapsed = System.currentTimeMillis() - submitTaskStartTime
            val submitTaskTotalElapsed = System.currentTimeMillis() - totalStartTime
            val totalTime = System.currentTimeMillis() - totalStartTime
            d(
                "函数（uploadShortVideo）" +
                    "，开始上传短视频" +
                    "\n参数#localVideoPath: " + param.localVideoPath +
                    "\n参数#fileName: " + param.fileName +
                    "\n参数#title: " + param.title +
                    "\n参数#hasPublishRequest: " + (publishRequest != null) +
                    "\n步骤4-注册任务: 独立耗时" + registerTaskElapsed +
                    "ms，累计耗时" + registerTaskTotalElapsed +
                    "ms，结果#taskId: " + task.taskId +
                    "\n步骤6-启动上传服务: 独立耗时" + submitTaskElapsed +
                    "ms，累计耗时" + submitTaskTotalElapsed +
                    "ms\n总耗时: " + totalTime + "ms"
            )
        }
    }
}
