/*
 * Implements IOssAction by handing uploads and config creation to OssSDKManager and image
 * compression to ImageCompressorFastFunc. Compression results are wrapped in ResultEntity, so
 * callers get a success flag instead of a null or an exception.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.config.OssTokenNetEntity
import com.valrera.petpal.core.entity.sdk.oss.OssConfigEntity
import com.valrera.petpal.os.file.ImageCompressorFastFunc
import com.valrera.petpal.sdk.alioss.OssSDKManager
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.Unit

class OssActionImpl: IOssAction {
    override suspend fun uploadFile(
        context: Context,
        file: File,
        config: OssConfigEntity,
        fileName: String?,
        compress: Boolean,
        onProgress: (Int) -> Unit
    ): ResultEntity {
        // Passes straight through to the SDK, including its Result and progress callbacks. Callers
        // pass the upload base URL and the add-UUID flag in the 4th and 5th places.
        return OssSDKManager.uploadFile(
            context,
            file,
            config,
            fileName,
            compress,
            onProgress
        )
    }

    /**
     * Builds the SDK config from a token response and returns the same OssConfigEntity type that
     * uploadFile takes.
     */
    override fun createOssConfig(tokenNet: OssTokenNetEntity): OssConfigEntity {
        return OssSDKManager.createOssConfig(tokenNet)
    }

    /**
     * Null limits are forwarded as null, and maxSize goes to maxFileSizeBytes.
     */
    override suspend fun compressImage(
        context: Context,
        file: File,
        maxWidth: Int?,
        maxHeight: Int?,
        maxSize: Long?,
        quality: Int?,
        format: String?
    ): ResultEntity {
        return try {
            val result = ImageCompressorFastFunc.compressImage(
                context = context,
                inputImageFile = file,
                maxWidth = maxWidth,
                maxHeight = maxHeight,
                maxFileSizeBytes = maxSize,
                quality = quality,
                outputFormat = format)
            // A null result from the compressor is reported as a failure with a fixed message
            // rather than thrown.
            if (result != null) {
                ResultEntity(true, data = result)
            } else {
                ResultEntity(false, "图片压缩失败", "压缩失败，请稍后重试")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultEntity(false, "图片压缩异常: ${e.message}", "压缩失败，请稍后重试")
        }
    }

}
