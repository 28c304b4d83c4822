package unnamed

import com.valrera.petpal.sdk.alioss.core.OssClientJava
import com.valrera.petpal.sdk.alioss.core.OssUploadProgressJava
import com.valrera.petpal.sdk.alioss.core.OssUploadResultJava
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Bridges one OssClientJava upload to the coroutine waiting in OssViewModel.obtainUrlByOss: the
 * continuation gets the uploaded file's URL, or an exception when the upload fails or gives no
 * URL. Progress is not reported.
 */
class UploadCallback(private val continuation: CancellableContinuation<String>) : OssClientJava.UploadCallback {

    override fun onProgress(progress: OssUploadProgressJava) {
    }

    override fun onSuccess(result: OssUploadResultJava) {
        if (!continuation.isActive) return
        val url = result.fileUrl
        if (url != null) {
            continuation.resume(url)
        } else {
            continuation.resumeWithException(IllegalStateException("OSS upload returned no URL"))
        }
    }

    override fun onFailure(result: OssUploadResultJava) {
        if (!continuation.isActive) return
        continuation.resumeWithException(
            IllegalStateException(result.errorMessage ?: "OSS upload failed (${result.errorCode})")
        )
    }
}
