/*
 * Sends images from an activity: it downloads shared remote images, registers send tasks with
 * SendImageTaskManager, starts a background send service, and passes task events on to hooks that
 * subclasses can override. privateTalkShareImage downloads the URL on the IO dispatcher into an
 * app cache folder and reads the image's pixel size. It then calls sendImage, which checks the
 * parameters and the file size, registers a task and starts the service with that task's id. The
 * task listener is attached only between onStart and onStop, so the hooks receive events only
 * while the activity is started.
 */
package com.valrera.petpal.activity

import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.CookieManager
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.send_image.SendImageTaskListener
import com.valrera.petpal.core.domain.send_image.SendImageTaskManager
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.SendImageTaskEntity
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import com.valrera.petpal.os.file.FileSizeFastFunc
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FileSizeLimitDialog

@AndroidEntryPoint
open class Base72SendImageActivity : Hilt_Base72SendImageActivity() {
    /**
     * Mutable so that setTAG can replace the log tag that getTAG reports.
     */
    private var TAG = "Base72SendImageActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Result of a successful share download: a file URI string for the cached copy plus its
     * decoded pixel size, which sendImage requires to be positive.
     */
    data class CachedPrivateTalkShareImage(
        val imageUri: String,
        val imageWidth: Int,
        val imageHeight: Int,
    )

    /**
     * Forwards SendImageTaskManager callbacks to the open hooks below, so subclasses react by
     * overriding rather than by implementing the listener; status-change events go to no hook.
     */
    private val sendImageTaskListener = object : SendImageTaskListener {
        override fun onTaskSuccess(
            entity: SendImageTaskEntity,
        ) {
            onImageSendSuccess(
                entity = entity,
            )
        }

        override fun onTaskFailure(
            entity: SendImageTaskEntity,
            reason: String?
        ) {
            onImageSendFailure(
                entity = entity,
                reason = reason,
            )
        }

        override fun onTaskProgress(
            entity: SendImageTaskEntity,
            progress: Int
        ) {
            onImageSendProgress(
                entity = entity,
                progress = progress,
            )
        }

        override fun onTaskStatusChanged(
            entity: SendImageTaskEntity,
        ) {

        }

        override fun onTaskMessageIdCreated(
            entity: SendImageTaskEntity,
            messageId: String,
        ) {
            onImageMessageIdCreated(
                entity = entity,
                messageId = messageId,
            )
        }
    }

    /**
     * Shows the success toast only when the task has a non-blank imageUri and a non-null ossUrl; a
     * subclass that overrides this without calling super loses the toast.
     */
    open fun onImageSendSuccess(
        entity: SendImageTaskEntity,
    ) {
        val imageUri = entity.imageUri
        if (imageUri.isNotBlank() && null != entity.ossUrl) {
            toast("图片发送成功", this)
        }
    }

    /**
     * The failure, progress and message-id hooks do nothing by default; subclasses override the
     * ones they need.
     */
    open fun onImageSendFailure(
        entity: SendImageTaskEntity,
        reason: String?,
    ) {

    }

    open fun onImageSendProgress(
        entity: SendImageTaskEntity,
        progress: Int,
    ) {

    }

    open fun onImageMessageIdCreated(
        entity: SendImageTaskEntity,
        messageId: String,
    ) {

    }

    /**
     * Pairs with removeListener in onStop, so the listener, which holds a reference to this
     * activity, does not stay registered after the activity stops.
     */
    override fun onStart() {
        super.onStart()
        SendImageTaskManager.addListener(sendImageTaskListener)
    }

    override fun onStop() {
        SendImageTaskManager.removeListener(sendImageTaskListener)
        super.onStop()
    }

    /**
     * Blocking network and disk work, so it must run off the main thread; privateTalkShareImage
     * calls it on Dispatchers.IO. It logs a warning and returns null for non-HTTP URLs, non-2xx
     * responses, undecodable images or any exception.
     */
    private fun downloadPrivateTalkShareImageToCache(
        shareImageUrl: String,
    ): CachedPrivateTalkShareImage? {
        // Declared outside the try so that finally can disconnect it; it stays null for non-HTTP
        // connections.
        var connection: HttpURLConnection? = null
        return try {
            val remoteConnection = URL(shareImageUrl).openConnection()
            // openConnection yields an HttpURLConnection for http and https URLs; other schemes,
            // such as file, fall into the else branch.
            if (remoteConnection is HttpURLConnection) {
                connection = remoteConnection
                remoteConnection.apply {
                    connectTimeout = SHARE_IMAGE_CONNECT_TIMEOUT_MS
                    readTimeout = SHARE_IMAGE_READ_TIMEOUT_MS
                    instanceFollowRedirects = true
                    // Sends any WebView cookies stored for this URL, so images behind a web
                    // session can still be fetched; blank cookie strings are skipped.
                    CookieManager.getInstance().getCookie(shareImageUrl)?.takeIf { it.isNotBlank() }?.let { sessionCookie ->
                        setRequestProperty("Cookie", sessionCookie)
                    }
                }

                // Reading responseCode sends the request. HttpURLConnection does not follow
                // redirects between http and https, so such a redirect returns a 3xx code and is
                // rejected here.
                val responseCode = remoteConnection.responseCode
                if (responseCode !in 200..299) {
                    w(
                        "函数（downloadPrivateTalkShareImageToCache），下载图片失败，参数#url: $shareImageUrl，参数#responseCode: $responseCode"
                    )
                    return null
                }
            } else {
                // Only HTTP(S) share image URLs are downloaded
                w(
                    "函数（downloadPrivateTalkShareImageToCache），不支持的图片地址，参数#url: $shareImageUrl"
                )
                return null
            }

            // Local name shadows the activity's cacheDir and points to a subfolder of it; mkdirs
            // does nothing when the folder already exists.
            val cacheDir = File(cacheDir, SHARE_IMAGE_CACHE_DIR).apply { mkdirs() }
            val imageExtension = resolveShareImageExtension(
                shareImageUrl = shareImageUrl,
                contentType = remoteConnection.contentType,
            )
            // The millisecond timestamp keeps the names of successive shares apart within the same
            // folder.
            val imageFile = File(
                cacheDir,
                "private_talk_share_${System.currentTimeMillis()}.$imageExtension"
            )
            // Streams the body straight to disk; use closes both streams even if the copy throws,
            // and the catch below handles that exception.
            remoteConnection.getInputStream().use { input ->
                FileOutputStream(imageFile).use { output ->
                    input.copyTo(output)
                }
            }

            // inJustDecodeBounds reads only the image header, so no pixels are allocated;
            // decodeFile returns null in this mode, so the size is read from the options.
            val bounds = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
            // Non-positive bounds mean the downloaded bytes did not decode as an image, for
            // example an error page sent with a 200 status; the file is deleted so it does not
            // stay in the cache.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                imageFile.delete()
                w(
                    "函数（downloadPrivateTalkShareImageToCache），图片尺寸解析失败，参数#url: $shareImageUrl，参数#filePath: ${imageFile.absolutePath}"
                )
                return null
            }

            // toUri on a File gives a file: URI, which is later passed as imageUri to sendImage
            // and to FileSizeFastFunc.
            CachedPrivateTalkShareImage(
                imageUri = imageFile.toUri().toString(),
                imageWidth = bounds.outWidth,
                imageHeight = bounds.outHeight,
            )
        } catch (e: Exception) {
            w(
                "函数（downloadPrivateTalkShareImageToCache），下载图片异常，参数#url: $shareImageUrl，错误: ${e.message}"
            )
            null
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Picks the cache file extension from the content type first, then from the URL path, and
     * falls back to jpg. For example, "image/PNG; charset=x" becomes image/png and gives png; a
     * null type with the path /a/b.JPEG gives jpeg; /a/b.bmp or a path with no dot gives jpg.
     */
    private fun resolveShareImageExtension(
        shareImageUrl: String,
        contentType: String?,
    ): String {
        val normalizedContentType = contentType?.substringBefore(";")?.trim()?.lowercase(Locale.US)
        when (normalizedContentType) {
            "image/jpeg" -> return "jpg"
            "image/png" -> return "png"
            "image/gif" -> return "gif"
            "image/webp" -> return "webp"
        }

        // Only the URI path is read, so a query such as ?f=x.png does not affect the result; a
        // path without a dot yields an empty string and falls through to jpg.
        val pathExtension = shareImageUrl.toUri()
            .path
            .orEmpty()
            .substringAfterLast(".", "")
            .lowercase(Locale.US)
        return when (pathExtension) {
            "jpg", "jpeg", "png", "gif", "webp" -> pathExtension
            else -> "jpg"
        }
    }

    companion object {
        private const val SHARE_IMAGE_CACHE_DIR = "private_talk_share_image"
        /**
         * The timeouts are in milliseconds; the read timeout applies to each blocking read, not to
         * the whole download.
         */
        private const val SHARE_IMAGE_CONNECT_TIMEOUT_MS = 15_000
        private const val SHARE_IMAGE_READ_TIMEOUT_MS = 20_000
    }

    /**
     * Shares a remote image with a user or group: it checks the inputs, downloads the image, sends
     * the cached copy, and for one-to-one chats also opens the private chat screen.
     */
    override fun privateTalkShareImage(
        shareImageUrl: String,
        entity: SearchUserItemUiEntity,
    ) {
        val url = shareImageUrl.trim()
        val def = entity.userId.trim()
        // Both the URL and the user id must be non-blank after trimming; otherwise the user sees a
        // toast and nothing is downloaded.
        if (url.isBlank() || def.isBlank()) {
            toast("分享图片为空", this)
            return
        }

        val targetId = entity.userId.trim()
        // A null chatType counts as a one-to-one chat, so the private chat screen is opened after
        // sending.
        val chatType = entity.chatType ?: HxChatType.Chat
        // lifecycleScope cancels the download if the activity is destroyed, and withContext
        // returns to the main thread, so the toasts and sendImage run there.
        lifecycleScope.launch {
            val cachedShareImage = withContext(Dispatchers.IO) {
                downloadPrivateTalkShareImageToCache(url)
            }
            if (null == cachedShareImage) {
                toast("图片分享失败，请稍后再试", this@Base72SendImageActivity)
                return@launch
            }

            toast("开始发送图片", this@Base72SendImageActivity)
            // The user id serves as both the conversation id and the send target, and groupId is
            // set only for GroupChat. sendImage launches its own coroutine, so the navigation
            // below does not wait for task registration.
            sendImage(
                imageUri = cachedShareImage.imageUri,
                imageWidth = cachedShareImage.imageWidth,
                imageHeight = cachedShareImage.imageHeight,
                conversationId = targetId,
                chatType = chatType.name,
                sendTargetId = targetId,
                groupId = if (chatType == HxChatType.GroupChat) targetId else null,
            )
            if (chatType == HxChatType.Chat) {
                toChatPrivateChatActivity(
                    targetId
                )
            }
        }
    }

    /**
     * Returns at once; the checks, the size test, task registration and the service start all run
     * in a lifecycleScope coroutine. needReceipt goes only to registerTask and medicalId only to
     * the service.
     */
    fun sendImage(
        imageUri: String?,
        imageWidth: Int,
        imageHeight: Int,
        conversationId: String,
        chatType: String,
        sendTargetId: String? = null,
        groupId: String? = null,
        quoteMessageId: String? = null,
        needReceipt: Boolean = false,
        medicalId: String? = null,
    ) {
        val startTime = System.currentTimeMillis()

        lifecycleScope.launch {
            // The first failing check decides the message; for example, a blank URI with width 0
            // reports only the URI error. Failures are logged but not shown to the user.
            val error = when {
                imageUri.isNullOrBlank() -> "图片URI为空"
                conversationId.isBlank() -> "会话ID为空"
                chatType.isBlank() -> "聊天类型为空"
                imageWidth <= 0 -> "图片宽度无效"
                imageHeight <= 0 -> "图片高度无效"
                else -> null
            }

            if (error != null) {
                val totalTime = System.currentTimeMillis() - startTime
                d(
                    "函数（sendImage），参数验证失败: $error\n" +
                            "参数#imageUri: $imageUri\n" +
                            "参数#imageWidth: $imageWidth\n" +
                            "参数#imageHeight: $imageHeight\n" +
                            "参数#conversationId: $conversationId\n" +
                            "参数#chatType: $chatType\n" +
                            "参数#sendTargetId: $sendTargetId\n" +
                            "参数#groupId: $groupId\n" +
                            "总耗时: ${totalTime}ms"
                )
            } else {
                // 文件大小检查
                val imageSize = FileSizeFastFunc.getFileSizeFromUri(
                    this@Base72SendImageActivity,
                    imageUri!!
                )
                val maxSize = 105906176L
                // A non-positive size from getFileSizeFromUri is handled like an oversized file
                // and also opens the size-limit dialog instead of sending.
                if (imageSize > 0L && imageSize <= maxSize) {
                    // 步骤1：注册发送任务
                    val step1Start = System.currentTimeMillis()
                    // Registration comes first because the service call needs the taskId that
                    // registerTask returns.
                    val taskEntity = SendImageTaskManager.registerTask(
                        imageUri = imageUri,
                        imageWidth = imageWidth,
                        imageHeight = imageHeight,
                        conversationId = conversationId,
                        chatType = chatType,
                        sendTargetId = sendTargetId,
                        groupId = groupId,
                        quoteMessageId = quoteMessageId,
                        needReceipt = needReceipt,
                    )
                    // Each step records its own duration and the time elapsed since startTime, and
                    // both appear in the log below.
                    val step1Duration = System.currentTimeMillis() - step1Start
                    val step1Cumulative = System.currentTimeMillis() - startTime

                    // 步骤2：启动后台服务
                    val step2Start = System.currentTimeMillis()
                    startSendImageTaskService(
                        imageUri = imageUri,
                        imageWidth = imageWidth,
                        imageHeight = imageHeight,
                        conversationId = conversationId,
                        chatType = chatType,
                        taskId = taskEntity.taskId,
                        sendTargetId = sendTargetId,
                        groupId = groupId,
                        quoteMessageId = quoteMessageId,
                        medicalId = medicalId,
                    )
                    val step2Duration = System.currentTimeMillis() - step2Start
                    val step2Cumulative = System.currentTimeMillis() - startTime

                    val totalTime = System.currentTimeMillis() - startTime

                    d(
                        "函数（sendImage），开始发送图片\n" +
                                "参数#imageUri: $imageUri\n" +
                                "参数#imageWidth: $imageWidth\n" +
                                "参数#imageHeight: $imageHeight\n" +
                                "参数#conversationId: $conversationId\n" +
                                "参数#chatType: $chatType\n" +
                                "参数#sendTargetId: $sendTargetId\n" +
                                "参数#groupId: $groupId\n" +
                                "步骤1-注册发送任务: 独立耗时${step1Duration}ms，累计耗时${step1Cumulative}ms，结果#taskId: ${taskEntity.taskId}\n" +
                                "步骤2-启动图片发送服务: 独立耗时${step2Duration}ms，累计耗时${step2Cumulative}ms\n" +
                                "总耗时: ${totalTime}ms"
                    )
                } else {
                    // Logs both sizes formatted, then shows FileSizeLimitDialog with the formatted
                    // size and the raw byte count.
                    d(
                        "函数（sendImage），图片大小不符合要求，参数#imageSize: ${
                            FileSizeFastFunc.formatFileSize(
                                imageSize
                            )
                        }，参数#maxSize: ${FileSizeFastFunc.formatFileSize(maxSize)}"
                    )

                    toShow(
                        FileSizeLimitDialog(
                            this@Base72SendImageActivity,
                            FileSizeFastFunc.formatFileSize(imageSize),
                            imageSize,
                        )
                    )
                }
            }
        }
    }
}
