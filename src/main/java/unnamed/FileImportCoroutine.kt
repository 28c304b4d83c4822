/*
 * Copies the source into a local file and hashes it on the IO dispatcher. It then either reuses a
 * remote URL already stored for that MD5, or uploads the file and records the hash, URL and
 * extension. In both cases it builds the result through prepareUpload, and every branch ends in
 * one of the repository's result factories, so callers get a ResultEntity rather than an
 * exception.
 */
package unnamed

import android.content.Context
import com.valrera.petpal.core.entity.ResultEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun importFile(
    repository: ChatFileUploadBase,
    context: Context,
    sourcePath: String,
    displayName: String,
    fileExtension: String
): ResultEntity {
    // Every Throwable except cancellation ends as getErrorResult(); cancellation propagates.
    return try {
        // 在 IO 线程处理文件操作
        val (localFile, md5Hash) = withContext(Dispatchers.IO) {
            // 取得本地文件及其 MD5
            UriToTempFileCopier(repository, context, sourcePath).copy()
        }

        if (localFile == null || md5Hash == null || md5Hash.isBlank()) {
            // 文件或 MD5 无效
            if (md5Hash == null || md5Hash.isBlank()) {
                repository.getFailResult()
            } else {
                repository.getSuccessResult()
            }
        } else {
            // 根据 MD5 查询是否已有对应文件地址
            val existingUrl = repository.queryExistingFileUrl(md5Hash)
            // A blank stored URL counts as missing, so it leads to a fresh upload.
            if (existingUrl == null || existingUrl.isBlank()) {
                // 没有已有文件，需要上传新文件到 OSS
                val ossUrl = repository.uploadToOss(context, localFile, displayName)
                // reportGroupFile runs before prepareUpload, so the hash is already recorded if
                // building the result throws and the error result is returned.
                if (ossUrl == null) {
                    // OSS 上传失败
                    repository.getNotFoundResult()
                } else {
                    // 上传成功 → 将文件与 MD5 绑定
                    repository.reportGroupFile(md5Hash, ossUrl, fileExtension)
                    // 构造返回结果
                    repository.prepareUpload(context, ossUrl, sourcePath, localFile) as ResultEntity
                }
            } else {
                // 已存在对应文件 → 直接使用该地址
                repository.prepareUpload(context, existingUrl, sourcePath, localFile) as ResultEntity
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        // 捕获任何异常，统一返回错误结果
        repository.getErrorResult()
    }
}
