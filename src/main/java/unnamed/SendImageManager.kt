package unnamed

import android.content.Context
import android.net.Uri
import com.valrera.petpal.core.domain.send_image.SendImageTaskManager
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_GROUP_IMAGE_FILE_NOT_EXISTS
import com.valrera.petpal.core.entity.error.MSG_GROUP_IMAGE_MD5_OR_COPY_FAILED
import com.valrera.petpal.core.entity.error.MSG_GROUP_IMAGE_OSS_UPLOAD_FAILED
import com.valrera.petpal.core.entity.error.MSG_GROUP_IMAGE_UPLOAD_EXCEPTION
import com.valrera.petpal.core.entity.error.MSG_GROUP_IMAGE_URI_EMPTY
import com.valrera.petpal.os.fast.getFileExtensionFromUri
import java.io.File

/**
 * The send-image manager SendImageService holds (SendImageManager.instance). The service copies its injected
 * dependencies in, raises requestCounter and launches SendImageLocalCoroutine on scope. The upload runs through
 * ChatFileUploadBase (importFile: MD5 lookup, OSS upload, group-file report); task progress and failures go to
 * SendImageTaskManager.
 */
class SendImageManager private constructor() : ChatFileUploadBase() {

    companion object {
        const val TAG = "SendImageServiceManager"

        @JvmField
        val instance = SendImageManager()
    }

    /** A start without a task id has no task to mark, so nothing is reported. */
    fun reportTaskFailed(taskId: String?, errorMessage: String) {
        if (taskId == null) return
        SendImageTaskManager.onTaskFailure(taskId, errorMessage)
    }

    /**
     * Uploads the image behind imageUriStr (importFile); the task id is the progress key, so the 20/80 upload
     * steps reach the task.
     */
    suspend fun uploadToOss(
        context: Context,
        imageUriStr: String,
        groupId: String?,
        taskId: String?,
        logs: MutableList<String>
    ): ResultEntity {
        val result = importFile(this, context, imageUriStr, taskId.orEmpty(), groupId.orEmpty())
        logs.add("上传OSS: isSuccess=${result.isSuccess}, ossImageUrl=${result.data}")
        return result
    }

    suspend fun updateImageUrl(hxMessageId: String, ossImageUrl: String, logs: MutableList<String>): Boolean {
        val updated = chatAction?.updateImageMessageUrl(hxMessageId, ossImageUrl) == true
        logs.add("更新消息URL: hxMessageId=$hxMessageId, 结果=$updated")
        return updated
    }

    /** importFile hands the uploaded (or already known) URL here; it becomes the data of a success result. */
    override suspend fun prepareUpload(context: Context?, form: String, key: String, file: File): Any {
        return ResultEntity(isSuccess = true, data = form)
    }

    /** The suffix of the temp copy: the image's extension with its dot, "" when there is none. */
    override fun resolveFileUrl(_context: Context?, path: String?): String {
        if (_context == null || path == null) return ""
        return getFileExtensionFromUri(_context, Uri.parse(path))
    }

    override fun getSuccessResult(): ResultEntity = MSG_GROUP_IMAGE_FILE_NOT_EXISTS

    override fun getFailResult(): ResultEntity = MSG_GROUP_IMAGE_MD5_OR_COPY_FAILED

    override fun getNotFoundResult(): ResultEntity = MSG_GROUP_IMAGE_OSS_UPLOAD_FAILED

    override fun getErrorResult(): ResultEntity = MSG_GROUP_IMAGE_UPLOAD_EXCEPTION

    override fun getEmptyResult(): ResultEntity = MSG_GROUP_IMAGE_URI_EMPTY

    override fun getLogTag(): String = TAG

    override fun setProgress(progress: Int, key: String) {
        SendImageTaskManager.onTaskProgress(key, progress)
    }
}
