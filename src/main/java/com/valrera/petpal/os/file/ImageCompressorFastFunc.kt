/*
 * Compresses an image file with FFmpegKit to fit optional width, height, byte-size and quality
 * limits, and returns the path of the file to use, or null on failure. compressImage wraps
 * compressImageInternal. The internal method checks the input, detects its format and reads its
 * EXIF-corrected size. It may return early when no limit is exceeded. HEIC input is first turned
 * into a temporary JPEG. It then derives a target box and quality, builds an FFmpeg command string
 * and runs it. If the output is still too large, it re-encodes once at lower quality. Intermediate
 * files are reported through callbacks so the wrapper can delete whichever ones are not returned.
 */
package com.valrera.petpal.os.file

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import androidx.exifinterface.media.ExifInterface
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import unnamed.AppLogger

object ImageCompressorFastFunc {
    private const val TAG = "ImageCompressorFastFunc"

    /**
     * Width and height are display dimensions, already swapped for 90/270 EXIF rotation; size is
     * the file length in bytes when it was read.
     */
    data class ImageInfo(val width: Int, val height: Int, val size: Long)

    suspend fun compressImage(
        context: Context,
        inputImageFile: File,
        maxWidth: Int? = null,
        maxHeight: Int? = null,
        maxFileSizeBytes: Long? = null,
        quality: Int? = null,
        outputFormat: String? = null
    ): String? {
        // 记录生成的中间文件，用于清理
        var outputFile: File? = null
        /**
         * Both vars are filled by callbacks as soon as each file is named, so they are known here
         * even if the internal call throws midway.
         */
        var heicJpegFile: File? = null
        /**
         * A null result deletes both generated files; a non-null result keeps only the file whose
         * path equals it, which may be the HEIC temp JPEG when that already met the limits.
         */
        val resultPath = try {
            compressImageInternal(context, inputImageFile, maxWidth, maxHeight, maxFileSizeBytes, quality, outputFormat,
                onOutputFileCreated = { outputFile = it },
                onHeicFileCreated = { heicJpegFile = it }
            )
        } catch (e: Exception) {
            // 异常时也需要清理中间文件
            deleteGeneratedFiles(outputFile, heicJpegFile)
            // Rethrown unchanged, so coroutine cancellation still propagates after cleanup.
            throw e
        }
        // 清理未作为结果返回的中间文件
        deleteGeneratedFiles(
            outputFile?.takeIf { it.absolutePath != resultPath },
            heicJpegFile?.takeIf { it.absolutePath != resultPath }
        )
        return resultPath
    }

    private suspend fun compressImageInternal(
        context: Context,
        inputImageFile: File,
        maxWidth: Int?,
        maxHeight: Int?,
        maxFileSizeBytes: Long?,
        quality: Int?,
        outputFormat: String?,
        onOutputFileCreated: (File) -> Unit,
        onHeicFileCreated: (File) -> Unit
    ): String? {
        // Everything runs on the IO dispatcher because file reads, bitmap decoding and the
        // synchronous FFmpegKit.execute call all block.
        return withContext(Dispatchers.IO) {
            if (!inputImageFile.exists()) {
                AppLogger.error(TAG, "compressImage: 输入图片文件不存在: ${inputImageFile.absolutePath}")
                return@withContext null
            }
            if (!inputImageFile.canRead()) {
                AppLogger.error(TAG, "compressImage: 输入图片文件不可读: ${inputImageFile.absolutePath}")
                return@withContext null
            }

            val originalSize = inputImageFile.length()
            AppLogger.debug(TAG, "compressImage: 开始压缩(FFmpegKit)，输入=${inputImageFile.absolutePath}, size=${originalSize / 1024}KB")

            val start = System.currentTimeMillis()
            // Format is detected before dimensions because an unrecognised format ends the call
            // with null, even if BitmapFactory could read it.
            val detectedFormat = detectImageFormat(inputImageFile)
            if (detectedFormat == null) {
                AppLogger.error(TAG, "compressImage: 无法识别图片格式: ${inputImageFile.absolutePath}")
                return@withContext null
            }
            val originalInfo = obtainImageInfo(inputImageFile)
            if (originalInfo == null) {
                AppLogger.error(TAG, "compressImage: 无法获取图片尺寸: ${inputImageFile.absolutePath}")
                return@withContext null
            }

            // When every limit is null or already met, the input path itself is returned and no
            // file is created.
            if (shouldSkipCompression(originalInfo, originalSize, maxWidth, maxHeight, maxFileSizeBytes)) {
                AppLogger.debug(TAG, "compressImage: 图片已满足要求，跳过压缩. width=${originalInfo.width}, height=${originalInfo.height}, size=${originalSize / 1024}KB")
                return@withContext inputImageFile.absolutePath
            }

            // HEIC 预处理
            var fileToProcess = inputImageFile
            var tempHeicFile: File? = null
            var processInfo = originalInfo
            var processSize = originalSize
            // From here on fileToProcess, processInfo and processSize describe what FFmpeg will
            // actually read, which for HEIC is the converted JPEG.
            if (detectedFormat == "heic") {
                AppLogger.debug(TAG, "compressImage: 检测到HEIC格式，先转换为临时JPEG文件")
                val jpegFile = convertHeicToJpeg(context, inputImageFile)
                if (jpegFile == null) {
                    AppLogger.error(TAG, "compressImage: HEIC转JPEG失败")
                    return@withContext null
                }
                fileToProcess = jpegFile
                tempHeicFile = jpegFile
                onHeicFileCreated(jpegFile)
                // If the JPEG's info cannot be read, the HEIC's own info and size stay in use for
                // the target calculations.
                val jpegInfo = obtainImageInfo(jpegFile)
                if (jpegInfo != null) {
                    processInfo = jpegInfo
                    processSize = jpegFile.length()
                    if (shouldSkipCompression(jpegInfo, processSize, maxWidth, maxHeight, maxFileSizeBytes)) {
                        AppLogger.debug(TAG, "compressImage: HEIC转换后已满足要求，跳过压缩. width=${jpegInfo.width}, height=${jpegInfo.height}, size=${processSize / 1024}KB")
                        // This returns the temp JPEG path, so the wrapper keeps that file instead
                        // of deleting it.
                        return@withContext fileToProcess.absolutePath
                    }
                }
            }

            // 计算目标参数
            val targetSize = calculateTargetSize(processInfo, maxWidth, maxHeight)
            val targetQuality = calculateTargetQuality(detectedFormat, quality, maxFileSizeBytes, processSize, targetSize, processInfo)
            // With no outputFormat the detected format is kept, and "heic" then maps to a .jpg
            // file name in buildOutputFile.
            val targetFormatValue = outputFormat ?: detectedFormat

            // 构建输出
            val outputFile = buildOutputFile(inputImageFile, targetFormatValue)
            // Reported before anything is written, so an exception during encoding still lets the
            // wrapper delete a partial output.
            onOutputFileCreated(outputFile)
            val parentFile = outputFile.parentFile
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs()
            }
            // The name is a fresh UUID, so this only matters if that path already exists; FFmpeg's
            // -y would overwrite it as well.
            if (outputFile.exists()) {
                outputFile.delete()
            }

            // 第一次压缩
            val baseFormat = if (detectedFormat == "heic") "jpg" else detectedFormat
            var ffmpegCommand = buildFfmpegCommand(
                fileToProcess, outputFile, baseFormat, targetSize, targetQuality, outputFormat, processInfo, false
            )

            // The first attempt passes forceImage2 = false and the retry passes true; any other
            // failure ends with null.
            if (!runFfmpeg(ffmpegCommand)) {
                AppLogger.warn(TAG, "compressImage: 使用特定格式失败，尝试使用通用 image2 格式")
                ffmpegCommand = buildFfmpegCommand(
                    fileToProcess, outputFile, baseFormat, targetSize, targetQuality, outputFormat, processInfo, true
                )
                if (!runFfmpeg(ffmpegCommand)) {
                    AppLogger.error(TAG, "compressImage: FFmpeg压缩失败（包括通用格式重试）")
                    // 清理临时文件
                    tempHeicFile?.let { file ->
                        try {
                            file.delete()
                        } catch (e: Throwable) {
                            // 忽略文件删除错误（如 OOM）
                        }
                    }
                    return@withContext null
                }
            }

            // A successful return code is not trusted alone; an empty or missing output file is
            // also treated as failure.
            if (!outputFile.exists() || !outputFile.isFile || outputFile.length() <= 0) {
                AppLogger.error(TAG, "compressImage: FFmpeg压缩后文件无效: ${outputFile.absolutePath}")
                // 清理临时文件
                tempHeicFile?.let { file ->
                    try {
                        file.delete()
                    } catch (e: Throwable) {
                        // 忽略文件删除错误（如 OOM）
                    }
                }
                return@withContext null
            }

            var finalOutputFile = outputFile
            var compressedSize = finalOutputFile.length()

            // 二次压缩
            if (maxFileSizeBytes != null && compressedSize > maxFileSizeBytes) {
                // Second pass: the same input and size box are encoded to the same output path
                // with quality scaled by 0.7. Its result is returned even if it still exceeds
                // maxFileSizeBytes, because no third pass follows.
                AppLogger.warn(TAG, "compressImage: 输出仍超限，触发二次压缩. input=${processSize / 1024}KB, out=${compressedSize / 1024}KB, max=${maxFileSizeBytes / 1024}KB")
                try {
                    finalOutputFile.delete()
                } catch (e: Throwable) {
                    // 忽略文件删除错误（如 OOM）
                }
                // For example, targetQuality 68 gives 47.6, truncated to 47; the clamp keeps it
                // within 10..95.
                val stepQuality = (targetQuality * 0.7f).toInt().coerceIn(10, 95)
                val secondFormat = if (detectedFormat == "heic") "jpg" else detectedFormat
                val secondCommand = buildFfmpegCommand(
                    fileToProcess, finalOutputFile, secondFormat, targetSize, stepQuality, outputFormat, processInfo, true
                )
                if (!runFfmpeg(secondCommand) || !finalOutputFile.exists() || finalOutputFile.length() <= 0) {
                    AppLogger.error(TAG, "compressImage: 二次压缩仍失败或产物无效")
                    // 清理临时文件
                    tempHeicFile?.let { file ->
                        try {
                            file.delete()
                        } catch (e: Throwable) {
                            // 忽略文件删除错误（如 OOM）
                        }
                    }
                    return@withContext null
                }
                // compressedSize is refreshed so the final log reports the second-pass size.
                compressedSize = finalOutputFile.length()
            }

            // 清理HEIC临时JPEG文件
            tempHeicFile?.let { file ->
                try {
                    // Reaching here means FFmpeg produced the result, so the HEIC intermediate is
                    // no longer needed.
                    file.delete()
                } catch (e: Throwable) {
                    // 忽略文件删除错误（如 OOM）
                }
            }
            val duration = System.currentTimeMillis() - start
            // The ratio is measured against the original input, not the HEIC intermediate: 2000 KB
            // in and 500 KB out logs 75.00%.
            val ratio = (1 - compressedSize.toFloat() / originalSize) * 100
            AppLogger.debug(TAG, "compressImage: 压缩完成，耗时=${formatDuration(duration)}，输出=${finalOutputFile.absolutePath}, size=${compressedSize / 1024}KB, ratio=${String.format("%.2f", ratio)}%")
            finalOutputFile.absolutePath
        }
    }

    /**
     * Errors from exists or delete are swallowed so cleanup can never replace the result or the
     * exception being rethrown.
     */
    private fun deleteGeneratedFiles(vararg files: File?) {
        for (file in files) {
            if (file != null) {
                try {
                    if (file.exists()) file.delete()
                } catch (e: Throwable) {
                    // 忽略 OOM 等严重错误
                }
            }
        }
    }

    /**
     * Returns one of "jpg", "png", "webp", "heic", or null. The extension decides first, and file
     * bytes are only checked when the extension is unknown. A file named .png is therefore taken
     * as png without reading it.
     */
    internal fun detectImageFormat(file: File): String? {
        return try {
            val extension = file.extension.lowercase(Locale.ROOT)
            when (extension) {
                "jpg", "jpeg" -> "jpg"
                "png" -> "png"
                "webp" -> "webp"
                "heic", "heif" -> "heic"
                else -> {
                    // 通过文件头判断（简单实现：依赖扩展名为主）
                    FileInputStream(file).use { input ->
                        val buffer = ByteArray(32)
                        // read can return fewer than 32 bytes, or -1 for an empty file; each
                        // length guard below then makes that check fail, leading to null.
                        val bytes = input.read(buffer)
                        if (bytes >= 3 && buffer[0] == 0xFF.toByte() && buffer[1] == 0xD8.toByte() && buffer[2] == 0xFF.toByte()) {
                            return "jpg"
                        }
                        if (bytes >= 4 && buffer[0] == 0x89.toByte() && buffer[1] == 0x50.toByte() && buffer[2] == 0x4E.toByte() && buffer[3] == 0x47.toByte()) {
                            return "png"
                        }
                        if (bytes >= 12 && buffer[0] == 0x52.toByte() && buffer[1] == 0x49.toByte() && buffer[2] == 0x46.toByte() && buffer[3] == 0x46.toByte() &&
                            buffer[8] == 0x57.toByte() && buffer[9] == 0x45.toByte() && buffer[10] == 0x42.toByte() && buffer[11] == 0x50.toByte()
                        ) {
                            return "webp"
                        }
                        // The four bytes at offset 4 must match the box type; only the two brands
                        // at offsets 8..11 named above are accepted, and other brands fall through
                        // to null.
                        if (bytes >= 12 && buffer[4] == 0x66.toByte() && buffer[5] == 0x74.toByte() && buffer[6] == 0x79.toByte() && buffer[7] == 0x70.toByte()) {
                            // ftyp 品牌为 mif1 或 heic
                            val isMif1 = buffer[8] == 0x6D.toByte() && buffer[9] == 0x69.toByte() && buffer[10] == 0x66.toByte() && buffer[11] == 0x31.toByte()
                            val isHeic = buffer[8] == 0x68.toByte() && buffer[9] == 0x65.toByte() && buffer[10] == 0x69.toByte() && buffer[11] == 0x63.toByte()
                            if (isMif1 || isHeic) {
                                return "heic"
                            }
                        }
                        // Reached for an unknown extension with unmatched bytes; a read exception
                        // is also mapped to null by the outer catch.
                        null
                    }
                }
            }
        } catch (e: Throwable) {
            // 忽略文件读取错误（如 OOM）
            null
        }
    }

    /**
     * Only the header is decoded thanks to inJustDecodeBounds, so no pixel memory is allocated.
     * Any exception is logged and becomes null.
     */
    internal fun obtainImageInfo(inputFile: File): ImageInfo? {
        return runCatching {
            FileInputStream(inputFile).use { inputStream ->
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeStream(inputStream, null, options)
                // BitmapFactory leaves non-positive bounds when it cannot parse the stream, which
                // is reported as null rather than as a zero-size image.
                if (options.outWidth <= 0 || options.outHeight <= 0) {
                    return@use null
                }
                var width = options.outWidth
                var height = options.outHeight
                // The EXIF file is opened separately by path, after the bounds were read from the
                // stream.
                val adjusted = adjustDimensionsByExifOrientation(inputFile, width, height)
                width = adjusted.first
                height = adjusted.second
                ImageInfo(width, height, inputFile.length())
            }
        }.onFailure { error ->
            AppLogger.errorWithThrowable(TAG, "obtainImageInfo: 获取图片信息失败", error)
        }.getOrNull()
    }

    /**
     * Returns true only when no given limit is exceeded; with all limits null it is always true.
     */
    internal fun shouldSkipCompression(
        info: ImageInfo,
        size: Long,
        maxWidth: Int?,
        maxHeight: Int?,
        maxSize: Long?
    ): Boolean {
        // Limits are strict: an image exactly maxWidth wide does not need resizing.
        val needResize = (maxWidth != null && info.width > maxWidth) || (maxHeight != null && info.height > maxHeight)
        val needCompressSize = (maxSize != null && size > maxSize)
        return !needResize && !needCompressSize
    }

    /**
     * Only ROTATE_90 and ROTATE_270 swap the pair. Every other orientation value, a missing tag,
     * or an EXIF read error keeps width and height in order.
     */
    private fun adjustDimensionsByExifOrientation(inputFile: File, width: Int, height: Int): Pair<Int, Int> {
        return runCatching {
            val exif = ExifInterface(inputFile.absolutePath)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_ROTATE_270 -> height to width
                else -> width to height
            }
        }.getOrElse {
            width to height
        }
    }

    /**
     * Writes a full-quality JPEG beside the HEIC, or in the cache directory when the file has no
     * parent. Returns null on decode or write errors, after deleting any partial JPEG.
     */
    internal fun convertHeicToJpeg(context: Context, heicFile: File): File? {
        var jpegFile: File? = null
        return try {
            val startTime = System.currentTimeMillis()
            // A UUID in the name keeps concurrent conversions of the same folder from colliding.
            jpegFile = File(heicFile.parentFile ?: context.cacheDir, "heic_temp_${UUID.randomUUID()}.jpg")
            val source = ImageDecoder.createSource(heicFile)
            val bitmap = ImageDecoder.decodeBitmap(source)
            if (bitmap == null) {
                AppLogger.error(TAG, "convertHeicToJpeg: 无法解码HEIC文件: ${heicFile.absolutePath}")
                try {
                    jpegFile.delete()
                } catch (_: Throwable) {
                }
                return null
            }
            FileOutputStream(jpegFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            // The bitmap is recycled right after writing to free its pixel memory before FFmpeg
            // runs.
            bitmap.recycle()
            AppLogger.debug(
                TAG,
                "convertHeicToJpeg: HEIC转JPEG完成，耗时=${formatDuration(System.currentTimeMillis() - startTime)}" +
                    "，输出=${jpegFile.absolutePath}, size=${jpegFile.length() / 1024}KB"
            )
            jpegFile
        } catch (e: CancellationException) {
            jpegFile?.let { runCatching { it.delete() } }
            throw e
        } catch (e: Exception) {
            // 清理已生成的中间文件
            jpegFile?.let { runCatching { it.delete() } }
            AppLogger.errorWithThrowable(TAG, "convertHeicToJpeg: HEIC转JPEG失败", e)
            null
        }
    }

    /**
     * Width is fitted first, then height on the already scaled pair, keeping the aspect ratio. For
     * example, 4000x3000 with max 1920x1080 becomes 1920x1440 and then 1440x1080. Values are
     * truncated, never rounded up.
     */
    internal fun calculateTargetSize(info: ImageInfo, maxWidth: Int?, maxHeight: Int?): Pair<Int, Int> {
        var width = info.width
        var height = info.height
        if (maxWidth != null && width > maxWidth) {
            val scale = maxWidth.toFloat() / width
            width = maxWidth
            height = (height * scale).toInt()
        }
        if (maxHeight != null && height > maxHeight) {
            val scale = maxHeight.toFloat() / height
            height = maxHeight
            width = (width * scale).toInt()
        }
        return width to height
    }

    internal fun calculateTargetQuality(
        format: String,
        quality: Int?,
        maxSize: Long?,
        originalSize: Long,
        targetSize: Pair<Int, Int>,
        info: ImageInfo
    ): Int {
        // An explicit quality skips the estimate entirely and is only clamped to 1..100.
        if (quality != null) return quality.coerceIn(1, 100)
        // When the file is over the byte limit, quality is scaled by the ratio of limit to size:
        // 1,000,000 / 1,250,000 gives 0.8.
        val sizeFactor = if (maxSize != null && originalSize > maxSize) maxSize.toFloat() / originalSize else 1f
        // When downscaling, quality is also scaled by the ratio of new to old pixel count.
        val resolutionFactor = if (targetSize.first < info.width || targetSize.second < info.height) {
            val newPixels = targetSize.first * targetSize.second
            val originalPixels = info.width * info.height
            newPixels.toFloat() / originalPixels
        } else {
            1f
        }
        val base = when (format) {
            "jpg", "heic" -> 85
            "png" -> 90
            "webp" -> 80
            else -> 90
        }
        // For a jpg with sizeFactor 0.8 and no resize, 85 * 0.8 gives 68. Strong reductions bottom
        // out at 10, and the result never exceeds 95.
        return (base * sizeFactor * resolutionFactor).toInt().coerceIn(10, 95)
    }

    /**
     * Output goes next to the input under a random name, so the source file is never overwritten.
     * The /tmp fallback is used when the input has no parent.
     */
    internal fun buildOutputFile(inputFile: File, targetFormat: String): File {
        val dir = inputFile.parentFile ?: File("/tmp")
        val extension = when (targetFormat.lowercase(Locale.ROOT)) {
            "png" -> ".png"
            "webp" -> ".webp"
            else -> ".jpg"
        }
        return File(dir, "compressed_${UUID.randomUUID()}$extension")
    }

    /**
     * Produces a single FFmpegKit argument string: overwrite, input, an optional scale filter, a
     * single-image output, a format-specific quality flag, copied metadata and the output path.
     * Paths are wrapped in double quotes so spaces stay inside one argument.
     */
    internal fun buildFfmpegCommand(
        input: File,
        output: File,
        format: String,
        targetSize: Pair<Int, Int>,
        quality: Int,
        targetFormat: String?,
        info: ImageInfo,
        forceImage2: Boolean = false
    ): String {
        val sb = StringBuilder()
        // -y lets FFmpeg overwrite an existing output file instead of stopping to ask.
        sb.append("-y ")
        // 输入格式：各图片格式均交给 image2 解复用器处理
        val inputFormat = if (!forceImage2) {
            when (format.lowercase(Locale.ROOT)) {
                "jpg", "jpeg" -> "image2"
                "png" -> "image2"
                "webp" -> "image2"
                else -> "image2"
            }
        } else {
            "image2"
        }
        sb.append("-f $inputFormat ")
        sb.append("-i \"${input.absolutePath}\" ")
        // 缩放
        val (width, height) = targetSize
        // A scale filter is added only when the box is smaller than the image; otherwise the frame
        // is re-encoded at its own size.
        if (width < info.width || height < info.height) {
            // The box is upright; the raw frame of a 90/270 EXIF image has its sides swapped.
            val (scaleWidth, scaleHeight) = adjustDimensionsByExifOrientation(input, width, height)
            // force_original_aspect_ratio=decrease fits the frame inside the box, so rounding in
            // calculateTargetSize cannot stretch the image.
            sb.append("-vf \"scale=${scaleWidth}:${scaleHeight}:force_original_aspect_ratio=decrease\" ")
        }
        // An explicit outputFormat picks the quality flag; values other than the ones listed below
        // get no quality flag at all.
        val outputFormatValue = targetFormat ?: format
        // The image2 muxer with -update 1 writes exactly one image file to the given path.
        sb.append("-f image2 -update 1 ")
        when (outputFormatValue) {
            "jpg", "heic", "jpeg" -> {
                // Maps quality 1..100 onto the JPEG -q:v scale, where lower means better: 95 gives
                // 2, 68 gives 10, and 10 gives 28.
                val q = (100 - quality) * 30 / 99 + 1
                sb.append("-q:v ${q.coerceIn(1, 31)} ")
            }
            "png" -> {
                // Maps quality onto PNG zlib level 0..9: 90 gives 0, 50 gives 4, and 10 gives 9.
                // PNG stays lossless, so this only trades speed against size.
                val level = (95 - quality) * 9 / 85
                sb.append("-compression_level ${level.coerceIn(0, 9)} ")
            }
            "webp" -> sb.append("-quality ${quality.coerceIn(0, 100)} ")
        }
        // -map_metadata 0 copies the input's metadata, including orientation, into the output.
        sb.append("-map_metadata 0 ")
        sb.append("\"${output.absolutePath}\"")
        return sb.toString()
    }

    /**
     * Blocks until FFmpeg finishes, and returns true only for a success return code. Any other
     * outcome is logged with its state, code and stack trace.
     */
    internal fun runFfmpeg(command: String): Boolean {
        val start = System.currentTimeMillis()
        val session: FFmpegSession = FFmpegKit.execute(command)
        val rc = session.returnCode
        val duration = System.currentTimeMillis() - start
        if (ReturnCode.isSuccess(rc)) {
            AppLogger.debug(TAG, "FFmpeg成功: cost=${formatDuration(duration)}")
            return true
        }
        AppLogger.error(TAG, "FFmpeg失败: cost=${formatDuration(duration)}, state=${session.state}, rc=${rc}, failStackTrace=${session.failStackTrace}")
        return false
    }

    internal fun formatDuration(ms: Long): String {
        // Whole seconds are truncated, and a negative duration becomes 0: 125,400 ms gives 2m5s.
        val seconds = (ms / 1000).toInt().coerceAtLeast(0)
        val minutes = seconds / 60
        val sec = seconds % 60
        return "${minutes}m${sec}s"
    }
}
