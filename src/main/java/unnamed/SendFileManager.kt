package unnamed

import android.content.Context
import android.net.Uri
import com.valrera.petpal.core.domain.send_file.SendFileTaskManager
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_GROUP_FILE_MD5_OR_COPY_FAILED
import com.valrera.petpal.core.entity.error.MSG_GROUP_FILE_NOT_EXISTS
import com.valrera.petpal.core.entity.error.MSG_GROUP_FILE_OSS_UPLOAD_FAILED
import com.valrera.petpal.core.entity.error.MSG_GROUP_FILE_UPLOAD_EXCEPTION
import com.valrera.petpal.core.entity.error.MSG_GROUP_FILE_URI_EMPTY
import com.valrera.petpal.os.fast.getFileExtensionFromUri
import java.io.File

/**
 * The send-file manager SendFileService holds (SendFileManager.instance). The service copies its injected
 * dependencies in, raises requestCounter and launches SendFileLocalCoroutine on scope. The upload runs through
 * ChatFileUploadBase (importFile); task progress and failures go to SendFileTaskManager.
 */
class SendFileManager private constructor() : ChatFileUploadBase() {

    companion object {
        const val TAG = "SendFileServiceManager"

        @JvmField
        val instance = SendFileManager()
    }

    /** A start without a task id has no task to mark, so nothing is reported. */
    fun reportTaskFailed(taskId: String?, errorMessage: String) {
        if (taskId == null) return
        SendFileTaskManager.onTaskFailure(taskId, errorMessage)
    }

    /** importFile hands the uploaded (or already known) URL here; it becomes the data of a success result. */
    override suspend fun prepareUpload(context: Context?, form: String, key: String, file: File): Any {
        return ResultEntity(isSuccess = true, data = form)
    }

    /** The suffix of the temp copy: the file's extension with its dot, "" when there is none. */
    override fun resolveFileUrl(_context: Context?, path: String?): String {
        if (_context == null || path == null) return ""
        return getFileExtensionFromUri(_context, Uri.parse(path))
    }

    override fun getSuccessResult(): ResultEntity = MSG_GROUP_FILE_NOT_EXISTS

    override fun getFailResult(): ResultEntity = MSG_GROUP_FILE_MD5_OR_COPY_FAILED

    override fun getNotFoundResult(): ResultEntity = MSG_GROUP_FILE_OSS_UPLOAD_FAILED

    override fun getErrorResult(): ResultEntity = MSG_GROUP_FILE_UPLOAD_EXCEPTION

    override fun getEmptyResult(): ResultEntity = MSG_GROUP_FILE_URI_EMPTY

    override fun getLogTag(): String = TAG

    override fun setProgress(progress: Int, key: String) {
        SendFileTaskManager.onTaskProgress(key, progress)
    }
}
