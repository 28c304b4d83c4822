/*
 * Handles uploading chat files for subclasses, which supply the result entities, the log tag,
 * progress reporting and the actual upload preparation. The collaborator fields are assigned from
 * outside, and each method that needs one returns early when it is still null. uploadFile rejects
 * a missing md5 and otherwise passes the work to prepareUpload on the IO dispatcher.
 * queryExistingFileUrl asks the message service whether a group file with that md5 already has an
 * OSS URL. uploadToOss pushes a local file through OssUploadWithProgress, and reportGroupFile
 * records the group file, logging any failure instead of throwing it.
 */
package unnamed

import android.content.Context


import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.domain.network.IBaseUrlProvider
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.message.GroupFileResultResponseNetEntity
import com.valrera.petpal.core.entity.message.RequestQueryGroupFileByNoNetEntity
import com.valrera.petpal.core.entity.message.RequestUploadGroupFileNetEntity
import com.valrera.petpal.os.fast.retryUntilSuccess

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ChatFileUploadBase {

    /**
     * Volatile, so a value assigned on one thread is seen by upload coroutines running on IO
     * threads; a null messageNet, configNet, ossAction or chatAction makes the matching method
     * below return null, "" or nothing.
     */
    @Volatile
    var configNet: IConfigNet? = null

    @Volatile
    var baseUrlProvider: IBaseUrlProvider? = null

    @Volatile
    var ossAction: IOssAction? = null

    @Volatile
    var messageNet: IMessageNet? = null

    @Volatile
    var myAccountRepository: IMyAccountRepository? = null

    @Volatile
    var chatAction: IChatAction? = null

    /**
     * SupervisorJob, so one failing child coroutine does not cancel its siblings or the scope.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val requestCounter = AtomicInteger(0)

    suspend fun uploadFile(context: Context, md5: String?, fileName: String, mimeType: String): Any {
        // A null, empty or whitespace-only md5 returns the subclass's empty result without
        // switching threads.
        if (md5 == null || md5.isBlank()) {
            return getEmptyResult()
        }

        // The caller suspends while prepareUpload runs on an IO thread, and whatever it returns is
        // passed straight back.
        return withContext(Dispatchers.IO) {
            prepareUpload(context, md5, fileName, File(""))
        }
    }

    suspend fun getMsgMainId(hxMessageId: String): String {
        // A blank id gives "" without a lookup; "" is also returned when chatAction is null, no
        // message matches, or msgMainId is null.
        if (hxMessageId.isBlank()) return ""
        return chatAction?.getMessageByHxMessageId(hxMessageId)?.msgMainId ?: ""
    }

    suspend fun queryExistingFileUrl(md5: String): String? {
        val netService = messageNet ?: return null
        PplogHelper.debug(getLogTag(), "函数（queryExistingFileUrl），参数#md5: $md5")
        // The typed result is nullable, and a null result falls through to the "not found" return
        // below.
        val existResponse: GroupFileResultResponseNetEntity? = retryUntilSuccess(3) {
            // This version's group-file lookup: the file number is the md5.
            netService.requestQueryGroupFileByNo(RequestQueryGroupFileByNoNetEntity(md5))
        }
        // A URL is returned only when all three checks hold; for example, isExist true with an
        // empty ossFileUrl still yields null.
        if (existResponse != null && existResponse.isExist &&
            !existResponse.groupFile?.ossFileUrl.isNullOrBlank()
        ) {
            return existResponse.groupFile?.ossFileUrl
        }
        return null
    }

    suspend fun reportGroupFile(md5: String, fileName: String, originalFilename: String) {
        val netService = messageNet ?: return
        runCatching {
            val request = RequestUploadGroupFileNetEntity(md5, fileName, originalFilename)
            netService.uploadGroupFile(request)
        }.onFailure { e ->
            if (e is CancellationException) throw e
            PplogHelper.errorWithThrowable(getLogTag(), "函数（reportGroupFile），上报群文件失败: ${e.message}", e)
        }
    }

    suspend fun uploadToOss(context: Context, file: File, key: String): String? {
        val configNetService = configNet ?: return null
        val ossActionService = ossAction ?: return null

        // A missing local file returns null before any dispatcher switch or token request.
        if (!file.exists()) return null

        // This version's upload: STS token -> IOssAction.createOssConfig -> IOssAction.uploadFile,
        // with the 20/80 progress steps for this key (OssUploadWithProgress). The other version
        // drove OSSClient here itself (CustomCredentialProvider, getOssConfig, ParamsPart exist
        // nowhere in this tree). The caller (importFile) reports the group file after a URL.
        return withContext(Dispatchers.IO) {
            // The return value of run() becomes this method's result, either the uploaded URL or
            // null.
            OssUploadWithProgress(ossActionService, this@ChatFileUploadBase, configNetService, key, context, file).run()
        }
    }

    /**
     * prepareUpload is only reached through uploadFile, with a non-blank md5 and on the IO
     * dispatcher.
     */
    abstract suspend fun prepareUpload(context: Context?, form: String, key: String, file: File): Any
    abstract fun resolveFileUrl(_context: Context?, path: String?): String
    /**
     * These result factories let each subclass choose the ResultEntity for every outcome;
     * uploadFile uses getEmptyResult for a blank md5.
     */
    abstract fun getSuccessResult(): ResultEntity
    abstract fun getFailResult(): ResultEntity
    abstract fun getNotFoundResult(): ResultEntity
    abstract fun getErrorResult(): ResultEntity
    abstract fun getEmptyResult(): ResultEntity
    abstract fun getLogTag(): String
    abstract fun setProgress(progress: Int, key: String)
}
