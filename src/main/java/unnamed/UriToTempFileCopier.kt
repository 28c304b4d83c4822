/*
 * Resolves a file URL, creates a temp file in the cache directory with that URL as its suffix,
 * then copies and hashes the URI content in one pass. The file and its hash are returned together.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.os.file.FileMd5FastFunc
import java.io.File

/**
 * 将 uriString 指向的内容复制到缓存目录下的临时文件，并返回该文件及其 MD5；
 * MD5 为空或过程中出错时返回 (null, null)。
 */
class UriToTempFileCopier(
    private val cacheRepository: ChatFileUploadBase,
    private val appContext: Context,
    private val uriString: String,
) {
    suspend fun copy(): Pair<File?, String?> {
        return runCatching {
            val fileUrl = cacheRepository.resolveFileUrl(appContext, uriString)

            val tempFile = File.createTempFile("ossGc", fileUrl, appContext.cacheDir)
            val completeMd5 = try {
                FileMd5FastFunc.calculateMd5AndCopyFromUri(
                    context = appContext,
                    uriStr = uriString,
                    targetFile = tempFile,
                )
            } catch (e: Throwable) {
                // Deleting before rethrowing leaves no partial file; runCatching then turns the
                // error into (null, null).
                tempFile.delete()
                throw e
            }
            if (completeMd5.isNullOrBlank()) {
                tempFile.delete()
                return@runCatching null to null
            }
            // deleteOnExit removes the file only when the JVM exits, so the caller owns it until
            // then.
            tempFile.deleteOnExit()
            tempFile to completeMd5
        }.getOrElse { error ->
            null to null
        }
    }
}
