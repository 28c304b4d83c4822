/*
 * Uploads an image referenced by a URI string and returns its OSS URL, reusing the token and
 * upload steps inherited from OssViewModel. createOssImageUrl returns an existing URL unchanged,
 * checks that the URI is reachable, fetches a token, copies the URI's content into a temporary
 * cache file, uploads that copy and deletes it in finally. The copy exists because obtainUrlByOss
 * takes a File while the input may be a content URI.
 */
package com.valrera.petpal.usercase

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.sdk.alioss.core.OssUploadConfigJava
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

/**
 * 图片管理ViewModel
 * 负责图片的上传
 */
@HiltViewModel
open class UpdateImageViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    configNet: IConfigNet
) : OssViewModel(context, configNet) {

    /**
     * Decides by scheme. A string without one, such as /sdcard/a.jpg, yields false; a content URI
     * counts when its query returns at least one row; a file URI counts when the file exists and
     * is readable; any other scheme counts when an input stream opens. Any exception yields false.
     */
    suspend fun isExistForUriPath(path: String): Boolean {
        // 处理空白路径
        if (path.isBlank()) {
            return false
        }

        try {
            // 解析路径为URI
            val uri = Uri.parse(path)

            // 检查URI是否有效
            if (uri.scheme.isNullOrEmpty()) {
                return false
            }

            // 处理内容URI
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                return withContext(Dispatchers.IO) {
                    context.contentResolver.query(uri, null, null, null, null)?.use { it.count > 0 } ?: false
                }
            }

            // 处理文件URI
            return if (uri.scheme == ContentResolver.SCHEME_FILE) {
                // 提取路径字符串
                val filePath = uri.path ?: ""

                // 创建文件对象
                val file = File(filePath)

                // 检查文件是否存在
                file.exists() && file.canRead()
            } else {
                // 处理其他类型的URI
                withContext(Dispatchers.IO) {
                    context.contentResolver.openInputStream(uri)?.use { true } ?: false
                }
            }
        } catch (e: Exception) {
            println("处理URI时发生异常: $path, 错误: ${e.message}")
            return false
        }
    }

    /**
     * Copies the URI's content into a new upload_*.tmp file under cacheDir on the IO dispatcher.
     * It returns null when no stream opens or the copy fails, deleting the partial file in that
     * case, and otherwise the caller must delete the returned file.
     */
    private suspend fun uriToFile(uri: String): File? {
        return withContext(Dispatchers.IO) {
            // 将URI指向的内容复制到缓存目录中的临时文件
            var tempFile: File? = null
            try {
                val input = context.contentResolver.openInputStream(Uri.parse(uri)) ?: return@withContext null
                input.use { source ->
                    val file = File.createTempFile("upload_", null, context.cacheDir)
                    tempFile = file
                    file.outputStream().use { source.copyTo(it) }
                    file
                }
            } catch (e: Exception) {
                tempFile?.delete()
                null
            }
        }
    }

    /**
     * 上传图片
     * @param url 本地图片路径
     * @param oldUrl 已有的OSS图片URL（如果存在）
     * @return 上传成功后的OSS图片URL
     */
    suspend fun createOssImageUrl(url: String?, oldUrl: String?, bizScene: String = "userHead"): String? {
        var file: File? = null
        // 如果已经有OSS URL，直接返回
        if (!oldUrl.isNullOrBlank()) {
            println("ossUrl: $oldUrl")
            return oldUrl
        }

        // 如果本地图片路径为空，返回null
        if (url.isNullOrBlank()) return null

        // 检查图片是否存在
        if (!this.isExistForUriPath(url)) {
            println("$url: 不存在")
            return null
        }

        // 获取OSS令牌
        val ossTokenNetEntity = requestOssToken(bizScene)
        // The token is requested before the copy, so a failed copy still costs one token request.
        val ossConfig = OssUploadConfigJava(
            ossTokenNetEntity.bucketName,
            ossTokenNetEntity.regionId,
            ossTokenNetEntity.accessKeyId,
            ossTokenNetEntity.accessKeySecret,
            ossTokenNetEntity.securityToken,
            ossTokenNetEntity.expiration,
            ossTokenNetEntity.path
        )

        // The finally block deletes only the temporary copy, never the source, whether the upload
        // returns, throws or is cancelled.
        try {
            file = uriToFile(url)
            if (file == null) {
                println("uri 转 file 失败")
                return null
            }

            // 创建上传任务并上传
            val newUrl = obtainUrlByOss(
                file,
                ossConfig
            )

            println("newUrl: $newUrl")

            return newUrl
        } finally {
            // 临时文件处理
            // 删除临时文件
            file?.delete()
            println("image delete")
        }
    }

}
