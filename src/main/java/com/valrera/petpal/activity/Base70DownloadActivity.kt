/*
 * Runs file and image downloads for an activity and turns their outcome into overridable
 * callbacks. A file download first saves the URL and message id and opens the system directory
 * picker. Only when a directory comes back does it register a FILE task with DownloadTaskManager
 * and start the download service. An image download asks for storage permission in a coroutine,
 * then registers an IMAGE task and starts its service. Between onStart and onStop the activity
 * listens both to the manager and to the services' broadcasts, passing each broadcast's task id
 * into the manager's update methods, and routes the manager's callbacks by task type to the open
 * on...Download methods.
 */
package com.valrera.petpal.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.download.DownloadTaskListener
import com.valrera.petpal.core.domain.download.DownloadTaskManager
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.download.DownloadTaskEntity
import com.valrera.petpal.core.entity.download.DownloadTaskStatus
import com.valrera.petpal.core.entity.download.DownloadTaskType
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppGlobals

/**
 * 功能：下载Activity基类
 * 职责描述：
 * 1. 封装文件/图片下载相关的常用函数
 * 2. 处理目录选择逻辑
 * 3. 处理权限申请（存储权限）
 * 4. 监听任务状态变化并回调
 * 5. 成功/失败处理在页面具体实现
 * */
@AndroidEntryPoint
open class Base70DownloadActivity : Hilt_Base70DownloadActivity() {

    /**
     * Set only by downloadFile and read once by parseDirectoryPickerResult. Together with the
     * message id below, it is cleared on pick, cancel or launch failure, so a picker result that
     * arrives without a new downloadFile call does nothing.
     */
    private var pendingDownloadUrl: String? = null
    private var pendingDownloadMsgMainId: String? = null

    /**
     * 功能：TAG
     * 职责描述：使用 Base10LogActivity 中的 TAG 字段
     * */
    private var TAG = "Base70DownloadActivity"

    /**
     * The getter and setter read and replace the field, so log output can carry whatever name
     * setTAG last stored.
     */
    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * 功能：任务监听器
     * 职责描述：监听下载任务的状态变化
     * */
    private val downloadTaskListener = object : DownloadTaskListener {
        // An image task carrying a message id reaches onImageDownloadSuccess only when
        // shouldHandleImageDownloadWithMsgMainId accepts that id, which the default never does.
        // Tasks with a null id, such as those from downloadShareImageByUrl, always pass. File
        // tasks are never filtered.
        override fun onTaskSuccess(entity: DownloadTaskEntity) {
            when (entity.taskType) {
                DownloadTaskType.IMAGE -> {
                    val msgMainId = entity.msgMainId
                    if (msgMainId != null && !shouldHandleImageDownloadWithMsgMainId(msgMainId)) {
                        return
                    }
                    onImageDownloadSuccess(entity)
                }
                DownloadTaskType.FILE -> onFileDownloadSuccess(entity)
            }
        }

        // Uses the same filter as success: a failure for an image task with id "m1" is dropped
        // unless a subclass returns true for "m1".
        override fun onTaskFailure(entity: DownloadTaskEntity, result: ResultEntity) {
            when (entity.taskType) {
                DownloadTaskType.IMAGE -> {
                    val msgMainId = entity.msgMainId
                    if (msgMainId != null && !shouldHandleImageDownloadWithMsgMainId(msgMainId)) {
                        return
                    }
                    onImageDownloadFailure(entity, result)
                }
                DownloadTaskType.FILE -> onFileDownloadFailure(entity, result)
            }
        }

        // Progress uses the same message-id filter, so a subclass that shows progress for a
        // message must also accept its id in shouldHandleImageDownloadWithMsgMainId.
        override fun onTaskProgress(entity: DownloadTaskEntity, progress: Int) {
            when (entity.taskType) {
                DownloadTaskType.IMAGE -> {
                    val msgMainId = entity.msgMainId
                    if (msgMainId != null && !shouldHandleImageDownloadWithMsgMainId(msgMainId)) {
                        return
                    }
                    onImageDownloadProgress(entity, progress)
                }
                DownloadTaskType.FILE -> onFileDownloadProgress(entity, progress)
            }
        }

        // Left empty, so status changes reach subclasses only through the three callbacks above.
        override fun onTaskStatusChanged(entity: DownloadTaskEntity) {
            // 状态变化处理（可选实现）
        }
    }

    /**
     * 功能：存储下载广播接收器
     * 职责描述：监听后台Service发送的下载相关广播，包括进度、成功、失败
     * */
    private val downloadBroadcastReceiver = object : BroadcastReceiver() {
        // A null context or intent is ignored. Every extra is read up front with defaults: a
        // missing progress becomes -1 and a missing error code becomes 0, and the branches below
        // test for those values.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null || context == null) return
            val action = intent.action
            val imageUrl = intent.getStringExtra("extra_image_url")
            val fileUrl = intent.getStringExtra("extra_file_url")
            val progress = intent.getIntExtra("extra_progress", -1)
            val error = intent.getStringExtra("extra_error")
            val errorCode = intent.getIntExtra("extra_error_code", 0)
            val errorDevMessage = intent.getStringExtra("extra_error_dev_message")
            val fileName = intent.getStringExtra("extra_file_name")
            val filePath = intent.getStringExtra("extra_file_path")
            val targetUri = intent.getStringExtra("extra_target_uri")
            val taskId = intent.getStringExtra("extra_task_id")
            // Action names are rebuilt from the package name or AppGlobals on each broadcast. They
            // must match the ones added to the filters in registerDownloadListeners, or the
            // matching branch below never runs.
            val actionProgress = context.packageName + ".action.image_download_progress"
            val actionFileProgress = context.packageName + ".action.file_download_progress"
            val actionSuccess = context.packageName + ".action.image_download_success"
            val actionFailure = AppGlobals.imageDownloadFailureAction(context)
            val actionFileSuccess = AppGlobals.fileDownloadSuccessAction(context)
            val actionFileFailure = AppGlobals.fileDownloadFailureAction(context)
            // Progress broadcasts are not logged. Every other action, including any not matched
            // below, logs all extras.
            if (action != actionProgress && action != actionFileProgress) {
                d(
                    "函数（onReceive），" +
                        "参数#action: $action，" +
                        "参数#imageUrl: $imageUrl，" +
                        "参数#fileUrl: $fileUrl，" +
                        "参数#progress: $progress，" +
                        "参数#error: $error，" +
                        "参数#fileName: $fileName，" +
                        "参数#filePath: $filePath，" +
                        "参数#targetUri: $targetUri，" +
                        "参数#taskId: $taskId"
                )
            }
            when {
                action == actionProgress -> {
                    // A progress of -1 means the extra was absent, so no update is made. A
                    // broadcast without a task id is ignored in every branch, because the manager
                    // is keyed by that id.
                    if (progress >= 0 && taskId != null) {
                        DownloadTaskManager.onTaskProgressUpdate(taskId, progress)
                    }
                }
                action == actionSuccess -> {
                    if (taskId != null) {
                        DownloadTaskManager.onTaskSuccessUpdate(taskId)
                    }
                }
                action == actionFailure -> {
                    if (taskId != null) {
                        // An error code of 0 is passed as null. For example, a broadcast with only
                        // extra_error "timeout" yields ResultEntity(false, devMessage, "timeout",
                        // null), where devMessage may itself be null.
                        DownloadTaskManager.onTaskFailureUpdate(taskId, ResultEntity(false, errorDevMessage, error, errorCode.takeIf { it != 0 }))
                    }
                }
                // Image and file progress end in the same manager call; the task's own type later
                // decides which callback runs.
                action == actionFileProgress -> {
                    if (progress >= 0 && taskId != null) {
                        DownloadTaskManager.onTaskProgressUpdate(taskId, progress)
                    }
                }
                action == actionFileSuccess -> {
                    if (taskId != null) {
                        DownloadTaskManager.onTaskSuccessUpdate(taskId)
                    }
                }
                action == actionFileFailure -> {
                    if (taskId != null) {
                        DownloadTaskManager.onTaskFailureUpdate(taskId, ResultEntity(false, errorDevMessage, error, errorCode.takeIf { it != 0 }))
                    }
                }
            }
        }
    }

    /**
     * 功能：下载文件
     * 职责描述：
     * 1. 检查是否已有下载任务正在进行，如果有则提示用户等待
     * 2. 保存URL和消息ID，启动目录选择器让用户选择保存位置
     * @param url 文件URL
     * @param msgMainId 消息ID，用于区分任务
     * */
    fun downloadFile(url: String, msgMainId: String) {
        // A blank URL returns before any pending state is touched.
        if (url.isBlank()) {
            d("函数（downloadFile），文件URL为空")
            return
        }
        // 检查是否已有下载任务正在进行
        val allDownloadingTasks = DownloadTaskManager.getTasksByStatus(DownloadTaskStatus.DOWNLOADING)
        val allPendingTasks = DownloadTaskManager.getTasksByStatus(DownloadTaskStatus.PENDING)
        // Any task the manager reports as DOWNLOADING or PENDING blocks a new file download. With
        // one task still pending, a file request only shows a toast and returns.
        val allActiveTasks = allDownloadingTasks + allPendingTasks
        if (allActiveTasks.isNotEmpty()) {
            d("函数（downloadFile），已有下载任务正在进行，任务数: ${allActiveTasks.size}")
            "已有下载任务正在进行，请等待完成后再试".toast(this)
            return
        }
        d("函数（downloadFile），开始下载文件，参数#url: $url，参数#msgMainId: $msgMainId")
        // 保存URL和msgMainId，等待用户选择目录
        pendingDownloadUrl = url
        pendingDownloadMsgMainId = msgMainId
        // 使用目录选择器让用户选择保存位置
        try {
            // The picker opens at this initial location. Its result arrives later in
            // parseDirectoryPickerResult or parseDirectoryPickerCancel, which read the pending
            // fields saved above.
            val uri = "content://com.android.externalstorage.documents/".toUri()
            directoryPickerLauncher.launch(uri)
        } catch (e: Throwable) {
            w("函数（downloadFile），启动目录选择器失败，参数#url: $url，错误: ${e.message}")
            // If the launcher throws, the saved values are cleared so a later picker result cannot
            // start this download.
            pendingDownloadUrl = null
            pendingDownloadMsgMainId = null
            "无法打开文件管理器".toast(this)
        }
    }

    /**
     * 功能：下载图片到相册
     * 职责描述：
     * 1. 申请存储权限（失败时提示）
     * 2. 注册下载任务
     * 3. 启动图片下载服务
     * @param url 图片URL
     * @param msgMainId 可选参数，消息ID，用于区分任务
     * */
    /** A shared image (share sheets of Base61) is saved to the album like any image download. */
    override fun downloadShareImageByUrl(imageUrl: String) {
        // No message id is passed, so the task's id stays null and the image callbacks always fire
        // for it.
        downloadImageToAlbum(imageUrl)
    }

    fun downloadImageToAlbum(url: String?, msgMainId: String? = null) {
        if (url == null || url.isBlank()) {
            d("函数（downloadImageToAlbum），图片URL为空")
            return
        }
        // The permission request and task registration run in lifecycleScope, which is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch {
            d("函数（downloadImageToAlbum），开始下载图片，参数#url: $url，参数#msgMainId: $msgMainId")
            val permissionResult = requestPermission4WriteStorage()
            // Any result other than the two accepted values shows a refusal toast and returns
            // before a task is registered, so no callback ever fires for a denied download.
            if (permissionResult != "" && permissionResult != "全部授权") {
                d("函数（downloadImageToAlbum），权限申请失败，参数#url: $url，参数#permissionResult: $permissionResult")
                "存储权限被拒绝，无法保存图片".toast(this@Base70DownloadActivity)
                return@launch
            }
            val fileName = generateFileNameFromUrl(url)
            // msgMainId is set on the returned entity after registration, and the listener's
            // filter reads it on every later callback for this task.
            val taskEntity = DownloadTaskManager.registerTask(
                type = DownloadTaskType.IMAGE,
                fileUrl = url,
                fileName = fileName,
            ).also { it.msgMainId = msgMainId }
            // The task id goes to the service. Broadcasts carrying it in extra_task_id are what
            // the receiver forwards to the manager.
            startImageDownloadService(url, fileName, taskEntity.taskId)
            d("函数（downloadImageToAlbum），启动图片下载服务，参数#url: $url，参数#fileName: $fileName，参数#taskId: ${taskEntity.taskId}，参数#msgMainId: $msgMainId")
        }
    }

    /**
     * 功能：处理目录选择结果
     * 职责描述：
     * 1. 检查是否有等待下载的文件
     * 2. 使用选择的目录URI下载文件
     * @param uri 用户选择的目录URI
     * */
    override fun parseDirectoryPickerResult(uri: Uri) {
        // The values are copied and the fields cleared before downloading, so a second result for
        // the same pick finds url null and returns without creating a duplicate task.
        val url = pendingDownloadUrl
        val msgMainId = pendingDownloadMsgMainId
        if (url == null) {
            return
        }
        pendingDownloadUrl = null
        pendingDownloadMsgMainId = null
        "开始下载".toast(this)
        downloadFileToSelectedDirectory(url, uri, msgMainId)
    }

    /**
     * 功能：处理目录选择取消
     * 职责描述：清理等待下载任务的状态
     * */
    override fun parseDirectoryPickerCancel() {
        d("函数（parseDirectoryPickerCancel），用户取消选择目录")
        // Cancelling discards the request; downloadFile must be called again to retry.
        pendingDownloadUrl = null
        pendingDownloadMsgMainId = null
    }

    /**
     * 功能：使用选择的目录下载文件
     * 职责描述：
     * 1. 从URL生成文件名
     * 2. 注册下载任务
     * 3. 启动后台下载服务（保存到用户选择的目录）
     * @param url 文件URL
     * @param directoryUri 用户选择的目录URI
     * @param msgMainId 可选参数，消息ID，用于区分任务
     * */
    private fun downloadFileToSelectedDirectory(url: String, directoryUri: Uri, msgMainId: String? = null) {
        d("函数（downloadFileToSelectedDirectory），开始下载文件到指定目录，参数#fileUrl: $url，参数#directoryUri: $directoryUri，参数#msgMainId: $msgMainId")
        try {
            // The task records the directory URI as targetUri, and the same string goes to the
            // service. Registration and service start sit in one try block, so a throw in either
            // shows a single toast.
            val fileName = generateFileNameFromUrl(url)
            val taskEntity = DownloadTaskManager.registerTask(
                type = DownloadTaskType.FILE,
                fileUrl = url,
                fileName = fileName,
                targetUri = directoryUri.toString(),
            ).also { it.msgMainId = msgMainId }
            // 启动服务，传递目录URI和任务ID
            startFileDownloadService(
                fileUrl = url,
                fileName = fileName,
                targetUri = directoryUri.toString(),
                taskId = taskEntity.taskId
            )
            d("函数（downloadFileToSelectedDirectory），启动下载服务，参数#fileUrl: $url，参数#fileName: $fileName，参数#directoryUri: $directoryUri，参数#taskId: ${taskEntity.taskId}，参数#msgMainId: $msgMainId")
        } catch (e: Throwable) {
            w("函数（downloadFileToSelectedDirectory），启动下载服务失败，参数#fileUrl: $url，错误: ${e.message}")
            "无法启动下载服务".toast(this)
        }
    }

    /**
     * 功能：从URL生成文件名
     * 职责描述：从URL中提取文件名，如果无法提取则使用时间戳
     * @param url 文件URL
     * @return 文件名
     * */
    private fun generateFileNameFromUrl(url: String): String {
        return try {
            val uri = url.toUri()
            val path = uri.path ?: ""
            // When the path has no slash, the whole path is kept. A null path becomes empty and
            // falls to the timestamp case.
            val fileName = path.substringAfterLast("/", path)
            if (fileName.isBlank() || !fileName.contains(".")) {
                "download_${System.currentTimeMillis()}"
            } else {
                fileName
            }
        } catch (e: Throwable) {
            "download_${System.currentTimeMillis()}"
        }
    }

    /**
     * 功能：注册广播接收器
     * 职责描述：注册 DownloadTaskManager 监听器，同时注册下载广播接收器
     * */
    private fun registerDownloadListeners() {
        // The manager listener and the broadcast receiver are added here together and removed
        // together in unregisterDownloadListeners.
        DownloadTaskManager.addListener(downloadTaskListener)
        val intentFilterImage = IntentFilter().apply {
            addAction(packageName + ".action.image_download_progress")
            addAction(packageName + ".action.image_download_success")
            addAction(AppGlobals.imageDownloadFailureAction(this@Base70DownloadActivity))
        }
        val intentFilterFile = IntentFilter().apply {
            addAction(packageName + ".action.file_download_progress")
            addAction(AppGlobals.fileDownloadSuccessAction(this@Base70DownloadActivity))
            addAction(AppGlobals.fileDownloadFailureAction(this@Base70DownloadActivity))
        }
        // The same receiver object is registered with two filters, each guarded by its own
        // AppGlobals permission that the sender must hold. From API 33 the call also passes
        // RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not delivered. Older versions
        // use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadBroadcastReceiver, intentFilterImage, AppGlobals.imageDownloadPermission(this), null, RECEIVER_NOT_EXPORTED)
            registerReceiver(downloadBroadcastReceiver, intentFilterFile, AppGlobals.fileDownloadPermission(this), null, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(downloadBroadcastReceiver, intentFilterImage, AppGlobals.imageDownloadPermission(this), null)
            registerReceiver(downloadBroadcastReceiver, intentFilterFile, AppGlobals.fileDownloadPermission(this), null)
        }
    }

    /**
     * 功能：取消注册广播接收器
     * 职责描述：取消注册任务监听器和下载广播接收器
     * */
    private fun unregisterDownloadListeners() {
        // The listener is removed first. Any exception from unregisterReceiver is caught and
        // ignored, so onStop always reaches super.onStop.
        DownloadTaskManager.removeListener(downloadTaskListener)
        try {
            unregisterReceiver(downloadBroadcastReceiver)
        } catch (t: Throwable) {
            // 广播接收器可能未注册，忽略异常
        }
    }

    /**
     * 功能：生命周期 onStart
     * 职责描述：在 Activity 显示时注册广播接收器
     * */
    override fun onStart() {
        // Listening starts after super.onStart and stops in onStop before super.onStop, so
        // callbacks arrive only while the activity is started. Outcomes broadcast while it is
        // stopped do not reach this activity's receiver.
        super.onStart()
        registerDownloadListeners()
    }

    /**
     * 功能：生命周期 onStop
     * 职责描述：在 Activity 隐藏时取消注册广播接收器
     * */
    override fun onStop() {
        unregisterDownloadListeners()
        super.onStop()
    }

    // ========== 任务成功/失败通用处理（可由子类扩展） ==========

    /**
     * 功能：图片下载成功回调
     * 默认实现：无，子类可选覆盖
     * */
    open fun onImageDownloadSuccess(entity: DownloadTaskEntity) {
    }

    /**
     * 功能：图片下载失败回调
     * 默认实现：无，子类可选覆盖
     * */
    open fun onImageDownloadFailure(entity: DownloadTaskEntity, result: ResultEntity) {
    }

    /**
     * 功能：图片下载进度回调
     * 默认实现：无，子类可选覆盖
     * */
    open fun onImageDownloadProgress(entity: DownloadTaskEntity, progress: Int) {
    }

    /**
     * 功能：文件下载成功回调
     * 默认实现：保存成功时显示成功Toast提示
     * 子类可选覆盖此方法实现特定逻辑
     * */
    open fun onFileDownloadSuccess(entity: DownloadTaskEntity) {
        // The toast appears only for entities with a non-blank task id. A subclass that overrides
        // this method without calling super loses it.
        if (entity.taskId.isBlank().not()) {
            "文件已保存".toast(this)
        }
    }

    /**
     * 功能：文件下载失败回调
     * 默认实现：无，子类可选覆盖
     * */
    open fun onFileDownloadFailure(entity: DownloadTaskEntity, result: ResultEntity) {
    }

    /**
     * 功能：文件下载进度回调
     * 默认实现：无，子类可选覆盖
     * */
    open fun onFileDownloadProgress(entity: DownloadTaskEntity, progress: Int) {
    }

    // ========== 子类扩展点（用于特殊场景） ==========

    /**
     * 功能：判断是否应该处理指定消息ID的图片下载任务
     * 默认实现：返回false，不处理任何任务
     * 子类可选覆盖此方法实现特定消息处理
     * @param msgMainId 任务的消息ID
     * @return true表示处理，false表示不处理
     * */
    open fun shouldHandleImageDownloadWithMsgMainId(msgMainId: String): Boolean {
        // Returning false makes the listener drop every image callback whose task has a message
        // id. A subclass returns true for the ids it wants to receive.
        return false
    }
}
