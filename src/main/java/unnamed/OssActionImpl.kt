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
        uploadFile: File,
        ossConfig: OssConfigEntity,
        ossFileKey: String,
        overwrite: Boolean,
        uploadProgressListener: (Int) -> Unit
    ): Result<Boolean> {
        // Passes straight through to the SDK, including its Result and progress callbacks.
        return OssSDKManager.uploadFile(
            context = context,
            uploadFile = uploadFile,
            ossConfig = ossConfig,
            ossFileKey = ossFileKey,
            overwrite = overwrite,
            uploadProgressListener = uploadProgressListener
        )
    }

    override fun createOssConfig(ossTokenEntity: OssTokenNetEntity): OssConfigEntity {
        return OssSDKManager.createOssConfig(ossTokenEntity)
    }

    override suspend fun compressImage(
        context: Context,
        sourceFile: File,
        targetWidth: Int?,
        targetHeight: Int?,
        maxSizeKB: Long?,
        quality: Int?,
        imageFormat: String?
    ): ResultEntity<String> {
        return try {
            val result = ImageCompressorFastFunc.compressImage(
                context = context,
                sourceFile = sourceFile,
                targetWidth = targetWidth,
                targetHeight = targetHeight,
                maxSizeKB = maxSizeKB,
                quality = quality,
                imageFormat = imageFormat)
            // A null path from the compressor is treated as failure. On success filePath carries
            // the compressed file's path.
            if (result != null) {
                ResultEntity(true, filePath = result)
            } else {
                ResultEntity(false, "图片压缩失败", "压缩失败，请稍后重试")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other error becomes a failure result. Only the second field carries e.message;
            // the third matches the null case.
            ResultEntity(false, "图片压缩异常: ${e.message}", "压缩失败，请稍后重试")
        }
    }

}
