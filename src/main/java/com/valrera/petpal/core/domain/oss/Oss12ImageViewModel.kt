/*
 * Uploads a local image to OSS, first compressing it when `imageCompressConfig` is set and the
 * image breaks one of its limits. `createUrlByOss4Image` returns an existing remote url as is.
 * Otherwise it checks the source with `isExistForImageUriPath` and copies it into a cache file. It
 * reads the image bounds with `obtainImageInfoFromFile` and tests them with
 * `isImageMeetCompressConfig`. If a limit is broken, it hands compression to
 * `ossAction.compressImage`, uploads the chosen file through `createUrlByOss`, and deletes every
 * temporary file in `finally`. `imageCompressConfig` is a mutable property, read once at the start
 * of each upload.
 */
package com.valrera.petpal.core.domain.oss

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.entity.sdk.oss.ImageCompressConfig
import com.valrera.petpal.os.fast.ImageFastFunc
import com.valrera.petpal.os.fast.isExistForUriPath
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppLogger

/**
 * OSS 扩展功能类
 * 继承自 [Oss11LogFileViewModel]
 */
open class Oss12ImageViewModel(
    @ApplicationContext private val context: Context,
    private val configNet: IConfigNet,
    private val ossAction: IOssAction,
) : Oss11LogFileViewModel() {
    /**
     * Log tag used by every AppLogger call in this class.
     */
    override var TAG = "Oss12ImageViewModel"

    /**
     * 图片压缩配置
     *
     * 注意：当 imageCompressConfig 不为 null 时，才进行图片压缩判断
     * 当为 null 时，不进行图片压缩
     *
     * 判断图片是否需要压缩的逻辑：
     * - 任一配置项存在且图片的某个属性（分辨率/大小）不满足要求时才压缩
     * - 如果所有配置项都不存在（都为 null），则不压缩
     * - 如果存在配置项但图片满足所有配置要求，则不压缩
     */
    var imageCompressConfig: ImageCompressConfig? = null
    // region 内部方法

    /**
     * 判断URI路径是否存在且为图片
     * content:// 类型的URI通过MIME类型判断是否为图片
     *
     * @param uriPath URI路径字符串
     * @return 是否为存在的图片URI
     */
    suspend fun isExistForImageUriPath(uriPath: String): Boolean {
        // 首先检查URI是否存在
        if (!isExistForUriPath(context, uriPath)) {
            // A path that `isExistForUriPath` rejects fails before any parsing or MIME lookup.
            return false
        }

        // 检查是否是content://类型的URI
        return try {
            val uri = Uri.parse(uriPath)
            // Only content URIs get the MIME check; file paths and other schemes pass once the
            // existence check above succeeded.
            if (uri.scheme != "content") {
                return true // 不是content类型，可能是其他类型的URI，暂不判断
            }

            // 通过ContentResolver获取MIME类型来判断是否为图片
            withContext(Dispatchers.IO) {
                val type = context.contentResolver.getType(uri)
                // `getType` can return null for an unknown type, and `== true` maps that null to
                // false.
                type?.startsWith("image/") == true
            }
        } catch (e: CancellationException) {
            // Rethrown so the catch-all below cannot turn a cancelled coroutine into a plain false
            // result.
            throw e
        } catch (e: Exception) {
            // Parse or resolver failures, such as a permission error, count as "not an existing
            // image".
            false
        }
    }

    /**
     * 从文件获取图片信息
     *
     * @param file 图片文件
     * @return 图片信息，获取失败返回null
     */
    private fun obtainImageInfoFromFile(file: File): ImageFastFunc.ImageInfo? {
        // Any IO or decode exception is logged and becomes null, so callers treat unreadable files
        // the same as non-images.
        return runCatching {
            FileInputStream(file).use { inputStream ->
                val options = BitmapFactory.Options()
                // Bounds-only decoding fills `outWidth` and `outHeight` without allocating pixel
                // memory, so large images are cheap to inspect.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(inputStream, null, options)

                val width = options.outWidth
                val height = options.outHeight

                // When the decoder cannot read the stream, the dimensions stay non-positive, and
                // the file is reported as having no image info.
                if (width <= 0 || height <= 0) {
                    return@runCatching null
                }

                // The byte size comes from the file on disk, not from the stream that was read.
                ImageFastFunc.ImageInfo(width, height, file.length())
            }
        }.onFailure { e ->
            AppLogger.errorWithThrowable(TAG, "obtainImageInfoFromFile: 获取图片信息失败", e)
        }.getOrNull()
    }

    /**
     * 从文件获取图片格式
     *
     * @param file 图片文件
     * @return 图片格式（如 "jpg", "png", "webp" 等）
     */
    private fun getImageFormatFromFile(file: File): String {
        // 首先通过文件扩展名判断
        val extension = file.extension.lowercase()
        // The extension is lower-cased first, so "JPG" and "jpeg" both give "jpg". In this class
        // the result is only used in log messages.
        when (extension) {
            "jpg", "jpeg" -> return "jpg"
            "png" -> return "png"
            "webp" -> return "webp"
            "gif" -> return "gif"
            "bmp" -> return "bmp"
        }

        // 如果扩展名无法判断，尝试读取文件头
        return runCatching {
            // IO errors while reading the header fall back to "unknown" through `getOrDefault`.
            FileInputStream(file).use { inputStream ->
                val header = ByteArray(16)
                // A single read may return fewer than 16 bytes, and an empty file returns -1,
                // which falls under the length check below.
                val bytesRead = inputStream.read(header)
                // Fewer than 3 bytes cannot match any signature; the webp branch also requires at
                // least 12 bytes read.
                if (bytesRead < 3) {
                    return@runCatching "unknown"
                }
                when {
                    // JPEG: FF D8 FF
                    header[0] == 0xFF.toByte() && header[1] == 0xD8.toByte() && header[2] == 0xFF.toByte() -> "jpg"
                    // PNG: 89 50 4E 47
                    header[0] == 0x89.toByte() && header[1] == 0x50.toByte() && header[2] == 0x4E.toByte() && header[3] == 0x47.toByte() -> "png"
                    // WEBP: RIFF ... WEBP (bytes 0-3: "RIFF", bytes 8-11: "WEBP")
                    bytesRead >= 12 &&
                    header[0] == 0x52.toByte() && header[1] == 0x49.toByte() && header[2] == 0x46.toByte() && header[3] == 0x46.toByte() &&
                    header[8] == 0x57.toByte() && header[9] == 0x45.toByte() && header[10] == 0x42.toByte() && header[11] == 0x50.toByte() -> "webp"
                    else -> "unknown"
                }
            }
        }.getOrDefault("unknown")
    }

    /**
     * 判断图片是否满足压缩配置要求
     *
     * 判断逻辑：
     * - 如果所有配置项都不存在（都为 null），返回 true（满足，不需要压缩）
     * - 如果任一配置项存在且图片满足该配置要求，则该配置项判断为满足
     * - 只要有一个配置项不满足，就返回 false（不满足，需要压缩）
     * - 只有所有存在的配置项都满足时，才返回 true（满足配置，不需要压缩）
     *
     * 即：只要有一个在配置中的配置项不满足，就需要上传前执行图片压缩
     *
     * @param imageInfo 图片信息
     * @param sizeBytes 图片文件大小（字节）
     * @param compressConfig 压缩配置
     * @return 是否满足压缩配置要求（true=满足配置，不需要压缩；false=不满足配置，需要压缩）
     */
    private fun isImageMeetCompressConfig(
        imageInfo: ImageFastFunc.ImageInfo,
        sizeBytes: Long,
        compressConfig: ImageCompressConfig,
    ): Boolean {
        // Each limit is nullable, and null means that dimension is not checked. Example:
        // maxWidth=1080, maxHeight=null, maxFileSizeBytes=500000. A 1200x800 image of 300000 bytes
        // fails on width; a 1000x4000 image of 600000 bytes fails on size.
        val maxWidth = compressConfig.maxWidth
        val maxHeight = compressConfig.maxHeight
        val maxFileSizeBytes = compressConfig.maxFileSizeBytes

        // 宽度、高度是否满足（未配置时视为满足）
        val resolutionMeetConfig = maxWidth == null || imageInfo.width <= maxWidth
        val heightMeetConfig = maxHeight == null || imageInfo.height <= maxHeight

        // 大小是否满足（如果配置了 maxFileSizeBytes）
        val sizeMeetConfig = maxFileSizeBytes == null || sizeBytes <= maxFileSizeBytes

        // All three checks must hold; when every limit is null the result is true and no
        // compression happens.
        return resolutionMeetConfig && heightMeetConfig && sizeMeetConfig
    }

    // endregion

    // region 公共方法
    /**
     * 上传图片到OSS
     * 已有远程地址时直接返回；否则将本地图片复制到缓存，
     * 如果"压缩条件"不为 null 且图片不满足条件，则在上传前先压缩
     * @param content 本地文件路径
     * @param url 远程文件地址
     * @param fileTypeDir 文件类型目录
     * @param errorContext 错误上下文信息
     * @param onProgress 上传进度回调
     *
     * @return 远程文件地址，无法上传时返回 null
     */
    suspend fun createUrlByOss4Image(
        content: String?,
        url: String?,
        fileTypeDir: String?,
        errorContext: String? = null,
        onProgress: (Int) -> Unit = {},
    ): String? {
        // A non-blank remote url wins, and `content` is ignored even if it is set.
        if (!url.isNullOrBlank()) {
            return url
        }
        // 沒有网络路径也沒有本地路径
        if (content.isNullOrBlank()) {
            return null
        }
        // Checked before copying, so non-image content URIs never create a cache file.
        if (!isExistForImageUriPath(content)) {
            return null
        }
        // The cache copy belongs to this method and is deleted in `finally`, whatever the outcome.
        val file = ImageFastFunc.uriCopyToCacheImageFile(context, content, "ossImg")
        if (file == null || !file.exists()) {
            return null
        }
        // Both files are declared outside the try so `finally` can see them.
        // `generatedCompressedFile` stays null unless compression produced a different file.
        var uploadFile: File? = null
        var generatedCompressedFile: File? = null
        try {
            // The decision and the compression run on IO. Every failure path inside returns the
            // cache copy, so the upload still goes ahead uncompressed.
            uploadFile = withContext(Dispatchers.IO) {
                try {
                    // 只有当压缩配置不为 null 时，才进行图片压缩判断
                    val compressConfig = imageCompressConfig ?: return@withContext file

                    // When the bounds cannot be read, compression is skipped and the original copy
                    // is uploaded, with a warning logged.
                    val imageInfo = obtainImageInfoFromFile(file) ?: return@withContext run {
                        val errorLogInfo = "函数（createUrlByOss4Image-无法获取图片信息）" +
                                "\n参数#filePath: ${file.absolutePath}"
                        AppLogger.warn(TAG, errorLogInfo)
                        file
                    }
                    // 获取图片格式和文件大小信息
                    val imageFormat = getImageFormatFromFile(file)
                    val originalWidth = imageInfo.width
                    val originalHeight = imageInfo.height
                    val fileSize = file.length()

                    // Negated because "meets config" means no compression is needed.
                    val isNeedCompress = !isImageMeetCompressConfig(
                        imageInfo = imageInfo,
                        sizeBytes = fileSize,
                        compressConfig = compressConfig
                    )

                    // 打印压缩决策日志
                    val decisionLog = "函数（createUrlByOss4Image-压缩决策）" +
                            "\n参数#是否压缩: $isNeedCompress" +
                            "\n参数#压缩前分辨率: ${originalWidth}x${originalHeight}" +
                            "\n参数#压缩前文件大小: ${fileSize}字节(${fileSize / 1024}KB)" +
                            "\n参数#图片格式: $imageFormat" +
                            "\n参数#压缩配置: maxWidth=${compressConfig.maxWidth}, maxHeight=${compressConfig.maxHeight}, maxFileSizeBytes=${compressConfig.maxFileSizeBytes}, quality=${compressConfig.quality}, outputFormat=${compressConfig.outputFormat}"
                    AppLogger.debug(TAG, decisionLog)

                    if (!isNeedCompress) {
                        AppLogger.debug(TAG, "函数（createUrlByOss4Image-无需压缩）" +
                                "\n参数#是否压缩: false" +
                                "\n参数#图片分辨率: ${originalWidth}x${originalHeight}" +
                                "\n参数#文件大小: ${fileSize}字节(${fileSize / 1024}KB)" +
                                "\n参数#图片格式: $imageFormat" +
                                "\n参数#压缩配置: maxWidth=${compressConfig.maxWidth}, maxHeight=${compressConfig.maxHeight}, maxFileSizeBytes=${compressConfig.maxFileSizeBytes}, quality=${compressConfig.quality}, outputFormat=${compressConfig.outputFormat}")
                        return@withContext file
                    }

                    // 使用 ossAction 提供的 compressImage 方法进行压缩
                    // 将压缩配置传递给业务层，由业务层决定如何压缩
                    val compressResult = ossAction.compressImage(
                        context = context,
                        file = file,
                        maxWidth = compressConfig.maxWidth,
                        maxHeight = compressConfig.maxHeight,
                        maxSize = compressConfig.maxFileSizeBytes,
                        quality = compressConfig.quality,
                        format = compressConfig.outputFormat
                    )

                    // 检查压缩结果，如果压缩失败则使用原文件
                    if (compressResult.isSuccess != true || compressResult.data.isBlank()) {
                        // `!= true` also treats a null `isSuccess` as failure; a blank result path
                        // is handled the same way.
                        AppLogger.warn(TAG, "函数（createUrlByOss4Image-压缩失败）" +
                                "\n参数#isSuccess: ${compressResult.isSuccess}" +
                                "\n参数#errorDevMessage: ${compressResult.errorDevMessage}" +
                                "\n参数#errorUserMessage: ${compressResult.errorUserMessage}")
                        return@withContext file
                    }
                    // 压缩成功，使用业务层返回的压缩后文件路径
                    val compressedFilePath = compressResult.data
                    // 验证压缩后的文件是否存在
                    val compressedFile = File(compressedFilePath)
                    // The returned path must exist on disk before it replaces the original.
                    if (!compressedFile.exists()) {
                        AppLogger.warn(TAG, "函数（createUrlByOss4Image-压缩后文件不存在）" +
                                "\n参数#compressedFilePath: $compressedFilePath")
                        return@withContext file
                    }
                    // If the compressor returned the same file (in-place compression), it is not
                    // tracked separately; the last step of `finally` then deletes it as the cache
                    // copy.
                    generatedCompressedFile = if (compressedFile != file) compressedFile else null

                    // 获取压缩后的图片信息
                    val compressedSize = compressedFile.length()
                    // These values are only for logging. Width and height become 0 when the
                    // compressed file's bounds cannot be read.
                    val compressedImageInfo = obtainImageInfoFromFile(compressedFile)
                    val compressedFormat = getImageFormatFromFile(compressedFile)
                    val compressedWidth = compressedImageInfo?.width ?: 0
                    val compressedHeight = compressedImageInfo?.height ?: 0

                    // Reduction example: 2000000 bytes compressed to 500000 gives 100 × (1 − 0.25)
                    // = 75.0%.
                    AppLogger.debug(TAG, "函数（createUrlByOss4Image-压缩完成）" +
                            "\n参数#是否压缩: true" +
                            "\n参数#压缩前分辨率: ${originalWidth}x${originalHeight}" +
                            "\n参数#压缩后分辨率: ${compressedWidth}x${compressedHeight}" +
                            "\n参数#压缩前文件大小: ${fileSize}字节(${fileSize / 1024}KB)" +
                            "\n参数#压缩后文件大小: ${compressedSize}字节(${compressedSize / 1024}KB)" +
                            "\n参数#体积减少: ${100.0 * (1.0 - compressedSize.toDouble() / fileSize)}%" +
                            "\n参数#压缩前图片格式: $imageFormat" +
                            "\n参数#压缩后图片格式: $compressedFormat" +
                            "\n参数#压缩配置: maxWidth=${compressConfig.maxWidth}, maxHeight=${compressConfig.maxHeight}, maxFileSizeBytes=${compressConfig.maxFileSizeBytes}, quality=${compressConfig.quality}, outputFormat=${compressConfig.outputFormat}")

                    // 压缩生成了新文件时，删除原缓存文件
                    if (compressedFile != file) {
                        // The original copy is removed as soon as a separate compressed file
                        // exists; errors are swallowed so cleanup never blocks the upload.
                        try {
                            file.delete()
                        } catch (e: Throwable) {
                        }
                    }

                    // 返回压缩后的文件
                    compressedFile
                } catch (e: Throwable) {
                    // Catching Throwable would also catch cancellation, so cancellation is
                    // rethrown and escapes `withContext`.
                    if (e is CancellationException) throw e
                    AppLogger.errorWithThrowable(TAG, "函数（createUrlByOss4Image-处理图片压缩异常）", e)
                    // 异常情况下使用原文件
                    file
                }
            }
            // A null `fileTypeDir` becomes an empty bizScene. The upload result is returned after
            // `finally` runs.
            return createUrlByOss(
                context = context,
                file = uploadFile,
                bizScene = fileTypeDir.orEmpty(),
                net = configNet,
                action = ossAction,
                onProgress = onProgress,
            )
        } finally {
            // 清理临时文件
            try {
                // Cleanup runs after success, failure or cancellation. It runs on the caller's
                // dispatcher, not inside the IO block.
                val uploaded = uploadFile
                val compressed = generatedCompressedFile
                // The compressed file is deleted once uploaded; the comparison with `file` keeps
                // it from being treated as the cache copy.
                if (compressed != null && compressed != file && compressed.exists()) {
                    compressed.delete()
                }
                // `uploadFile` is only ever set to `file` or `compressedFile` above, so this
                // branch matches only a file that is neither.
                if (uploaded != null && uploaded != file && uploaded != compressed && uploaded.exists()) {
                    uploaded.delete()
                }
                // The cache copy is removed last, covering every path where it was uploaded
                // directly.
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: Throwable) {
            }
        }
    }
    //endregion

    companion object {
        /** Default onProgress of [createUrlByOss4Image]: the progress value is ignored. */
        @JvmStatic
        fun unitValue(progress: Int): Any = Unit
    }
}
