/*
 * Builds a successful ResultEntity that describes a file. The size comes from the temp file when
 * it exists, or otherwise from the URI. The name always comes from the URI.
 */
package unnamed

import android.content.Context

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.os.file.FileSizeFastFunc

import java.io.File

suspend fun loadFileInfo(tempFile: File?, context: Context, uriString: String?, failHintText: String?): ResultEntity {
    val uriStr = uriString.orEmpty()

    val fileSize = when {
        tempFile?.exists() == true -> tempFile.length()
        else -> FileSizeFastFunc.getFileSizeFromUri(context, uriStr).toLong()
    }

    val fileName = FileSizeFastFunc.getFileNameFromUri(context, uriStr)

    return ResultEntity(
        isSuccess = true,
        errorUserMessage = failHintText,
        mapData = hashMapOf<String, Any>().apply {
            put("fileName", fileName)
            put("fileSize", fileSize)
            // The key is present only when the temp file exists, so readers of mapData must treat
            // it as optional.
            tempFile?.takeIf { it.exists() }?.let { put("tempFilePath", it.absolutePath) }
        }
    )
}
