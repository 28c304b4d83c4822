package unnamed

import android.content.Context
import android.util.Log

import androidx.core.net.toUri

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.domain.network.IBaseUrlProvider
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.message.GroupFileResultResponseNetEntity
import com.valrera.petpal.core.entity.message.RequestUploadGroupFileNetEntity
import com.valrera.petpal.os.fast.retryUntilSuccess

import java.io.File
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ChatFileUploadBase {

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
     * SupervisorJob keeps one failed post-upload report from cancelling other reports launched
     * here. Nothing in this class cancels the scope.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val requestCounter = AtomicInteger(0)

    suspend fun uploadFile(context: Context, md5: String?, fileName: String, mimeType: String): Any {
        // A null or blank md5 returns the empty result without any network call.
        if (md5 == null || md5.isBlank()) {
            return getEmptyResult()
        }

        return withContext(Dispatchers.IO) {
            prepareUpload(context, md5, fileName, File(""))
        }
    }

    suspend fun getMsgMainId(hxMessageId: String): String {
        if (hxMessageId.isBlank()) return ""
        return chatAction?.getMessageByHxMessageId(hxMessageId)?.msgMainId ?: ""
    }

    suspend fun queryExistingFileUrl(md5: String): String? {
        val netService = messageNet ?: return null
        PplogHelper.debug(getLogTag(), "函数（queryExistingFileUrl），参数#md5: $md5")
        // The existence lookup is retried up to 3 times. A null response falls through to null,
        // the same as "not found".
        val existResponse: GroupFileResultResponseNetEntity? = retryUntilSuccess(3) {
            netService.isGroupFileExist(md5).getOrThrow()
        }
        // Only an existing record with a non-blank URL counts as a hit. Anything else returns
        // null.
        if (existResponse != null && existResponse.isExist &&
            !existResponse.groupFile?.ossFileUrl.isNullOrBlank()
        ) {
            return existResponse.groupFile?.ossFileUrl
        }
        return null
    }

    suspend fun reportGroupFile(md5: String, fileName: String, originalFilename: String) {
        val netService = messageNet ?: return
        // Report failures are logged and swallowed, so a failed report never surfaces to the
        // caller.
        runCatching {
            val request = RequestUploadGroupFileNetEntity(md5, fileName, originalFilename)
            netService.uploadGroupFile(request)
        }.onFailure { e ->
            PplogHelper.errorWithThrowable(getLogTag(), "函数（reportGroupFile），上报群文件失败: ${e.message}", e)
        }
    }

    suspend fun uploadToOss(context: Context, file: File, key: String): String? {
        val configNetService = configNet ?: return null
        val ossActionService = ossAction ?: return null

        if (!file.exists()) return null

        val fileUrl = withContext(Dispatchers.IO) {
            // Without OSS config the whole block yields null, and no final progress is set.
            val ossConfig = ossActionService.getOssConfig(configNetService, baseUrlProvider).getOrNull() ?: return@withContext null
            val conf = ClientConfiguration().apply {
                maxErrorRetry = 3
                connectionTimeout = 30000 // 连接超时（毫秒）
                socketTimeout = 120000 // Socket 读写超时（毫秒）
            }
            val oss = OSSClient(context, ossConfig.endpoint, CustomCredentialProvider(), conf)
            val bucketName = ossConfig.bucketName
            // The key is the configured prefix, then key, "_" and the file name. For example,
            // prefix "chat/", key "abc" and file "a.png" give "chat/abc_a.png".
            val objectKey = "${ossConfig.objectKey}${key}_${file.name}"
            // 构造上传请求。
            val request = PutObjectRequest(bucketName, objectKey, file.absolutePath)
            // 发送上传请求。

            var progress = 0
            request.progressCallback =
                OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                    val currProgress = (currentSize * 100 / totalSize).toInt()
                    if (currProgress != progress) {
                        progress = currProgress
                        setProgress(progress.coerceAtMost(80), key)
                    }
                }

            val task: OSSAsyncTask<PutObjectResult> = oss.asyncPutObject(
                request,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        PplogHelper.debug(getLogTag(), "函数（uploadToOss）参数#onSuccess, 上传文件 成功$key")
                        // onSuccess runs on the OSS callback thread. Resolving and reporting run
                        // on scope, apart from this function's return value.
                        scope.launch {
                            val fileUrl = resolveFileUrl(context, result?.location ?: "")
                            PplogHelper.debug(getLogTag(), "函数（uploadToOss）参数#onSuccess, 上传文件 last.fileUrl: $fileUrl")
                            reportGroupFile(key, file.name, fileUrl)
                        }
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientExcepion: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // 请求异常。
                        if (clientExcepion != null) {
                            PplogHelper.errorWithThrowable(getLogTag(), "函数（uploadToOss）参数#onFailure, 上传文件 异常${key}", clientExcepion)
                            // 本地异常，如网络异常等。
                            clientExcepion.printStackTrace()
                            // Both failure kinds report progress -1 for this key.
                            setProgress(-1, key)
                        }
                        if (serviceException != null) {
                            PplogHelper.errorWithThrowable(getLogTag(), "函数（uploadToOss）参数#onFailure, 上传文件 异常${key}", serviceException)
                            // 服务异常。
                            setProgress(-1, key)
                            Log.e("ErrorCode", serviceException.errorCode)
                            Log.e("RequestId", serviceException.requestId)
                            Log.e("HostId", serviceException.hostId)
                            Log.e("RawMessage", serviceException.rawMessage)
                        }
                    }
                },
            )

            // This blocks the IO thread until the put request completes.
            val result = task.result
            val endpoint = ossConfig.endpoint.toUri().host ?: ""
            return@withContext "${if (result.location.startsWith("http")) "${result.location}" else "https://${ParamsPart.HTTP_LOCATION}/${result.location}"}?endpoint=${endpoint}"
        }
        // Progress is set to 80 only when a URL was produced.
        if (!fileUrl.isNullOrBlank()) {
            setProgress(80, key)
        }
        return fileUrl
    }

    abstract suspend fun prepareUpload(context: Context?, form: String, key: String, file: File): Any
    abstract fun resolveFileUrl(_context: Context?, path: String?): String
    abstract fun getSuccessResult(): ResultEntity
    abstract fun getFailResult(): ResultEntity
    abstract fun getNotFoundResult(): ResultEntity
    abstract fun getErrorResult(): ResultEntity
    abstract fun getEmptyResult(): ResultEntity
    abstract fun getLogTag(): String
    abstract fun setProgress(progress: Int, key: String)
}
