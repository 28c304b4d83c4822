/*
 * Inspects and copies images that are referenced by local paths or content Uris. Size lookups
 * decode only the image bounds through BitmapFactory. They then swap width and height when the
 * EXIF orientation marks a quarter turn, and any failure to read it falls back to orientation 1.
 * Validation and copying both branch on the Uri scheme: a missing scheme, an empty one or "file"
 * is read as a filesystem path, and any other scheme goes through the ContentResolver.
 */
package com.valrera.petpal.os.fast

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.net.toUri
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.CoroutineOwner
import unnamed.ExifReader
import kotlin.Pair as Pair2
import unnamed.StringUtils

object ImageFastFunc {

    private var TAG = "ImageFastFunc"

    /**
     * EXIF 取向为 6 (90°) 或 8 (270°) 时交换宽和高, 读取失败时保持原宽高.
     */
    private fun adjustDimensionsByExifOrientation(context: Context, uri: Uri, width: Int, height: Int): Pair2<Int, Int> = try {
        val exifOrientation = getExifOrientation(context, uri)
        if (exifOrientation == 6 || exifOrientation == 8) {
            Pair2(height, width)
        } else {
            Pair2(width, height)
        }
    } catch (thr: Throwable) {
        Pair2(width, height)
    }

    /**
     * 读取 EXIF 取向, 失败时返回 1.
     * @return 1 - 0, 6 - 90, 3 - 180, 8 - 270
     */
    private fun getExifOrientation(context: Context, uri: Uri): Int = try {
        // A file Uri is handed to ExifReader by its path, and other schemes are streamed from the
        // ContentResolver. A null stream yields 1 through the elvis.
        if (uri.scheme == "file") {
            val filePathStr = uri.path
            if (filePathStr == null) {
                1
            } else {
                ExifReader(filePathStr).readInt(1, "Orientation")
            }
        } else {
            context.contentResolver.openInputStream(uri)?.use { stream ->
                ExifReader(stream).readInt(1, "Orientation")
            } ?: 1
        }
    } catch (thr: Throwable) {
        1
    }

    /**
     * 获取图片文件针对的后缀, 如
     * ```
     * AppLogger.info(ImageFastFunc.toImageFileExtension(file)) // ".jpg", ".gif", ".png", ...
     * ```
     */
    fun toImageFileExtension(imageFile: File): String {
        // File.extension is the text after the last dot, with case kept, so "photo.PNG" gives
        // ".PNG". A name with no dot gives an empty string and falls back to ".jpg".
        val ext = imageFile.extension
        return if (ext == null || ext.isBlank()) {
            ".jpg"
        } else {
            ".$ext"
        }
    }

    /**
     * 获取 MimeType 的图片文件后缀, 如
     * ```
     * AppLogger.info(ImageFastFunc.getImageFileExtensionFromMimeType(mimeType)) // ".jpg", ".gif", ".png", ...
     * ```
     */
    fun getImageFileExtensionFromMimeType(mimeType: String?): String {
        return if (mimeType == null || StringUtils.isBlank(mimeType)) {
            ".jpg"
        } else {
            // Lowercasing with Locale.ROOT lets "IMAGE/PNG" match whatever the device locale is.
            // Both HEIC and HEIF map to ".heic", and unlisted types fall back to ".jpg".
            when (mimeType.lowercase(Locale.ROOT)) {
                "image/jpeg", "image/jpg" -> ".jpg"
                "image/png" -> ".png"
                "image/gif" -> ".gif"
                "image/bmp" -> ".bmp"
                "image/webp" -> ".webp"
                "image/heic", "image/heif" -> ".heic"
                "image/svg+xml" -> ".svg"
                "image/x-icon", "image/vnd.microsoft.icon" -> ".ico"
                else -> ".jpg"
            }
        }
    }

    private fun decodeValid(inputStream: InputStream): Boolean {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, only the header is read and outWidth/outHeight are filled
        // without allocating pixels. Undecodable data leaves them non-positive, so the check below
        // returns false.
        BitmapFactory.decodeStream(inputStream, null, options)

        return options.outWidth > 0 && options.outHeight > 0
    }

    /**
     * 本地路径的文件可以通过本方法严格校验是不是有效图片.
     */
    fun isValidLocalImagePath(context: Context, imagePath: String?): Boolean {
        if (imagePath == null || imagePath.isBlank()) {
            return false
        }
        return try {
            val uri = imagePath.toUri()
            // A plain path such as "/sdcard/a.jpg" parses with no scheme and is used as it is. A
            // "file" Uri uses its path and returns false when it has none.
            if (uri.scheme == null || uri.scheme == "" || uri.scheme == "file") {
                val file = if (uri.scheme == "file") File(uri.path ?: return false) else File(imagePath)
                // Missing, unreadable or zero-length files are rejected before any stream is
                // opened.
                if (!(file.exists() && file.canRead() && file.length() != 0L)) {
                    return false
                }
                FileInputStream(file).use(::decodeValid)
            } else {
                // The provider's declared type must start with "image/" before the stream is
                // opened, so a provider that reports no type fails.
                val mimeType = context.contentResolver.getType(uri)
                if (mimeType == null || !mimeType.startsWith("image/")) {
                    return false
                }
                context.contentResolver.openInputStream(uri)?.use(::decodeValid) ?: false
            }
        } catch (thr: Throwable) {
            false
        }
    }

    /**
     * 从本地 Uri 中获取图片信息.
     */
    fun obtainImageInfoFromUri(context: Context, uri: Uri): ImageInfo? = try {
        // Returns null when there is no stream, when the bounds are non-positive, or on an
        // exception, which is also logged.
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeStream(inputStream, null, options)
            val width = options.outWidth
            val height = options.outHeight

            if (!(width > 0 && height > 0)) {
                null
            } else {
                // EXIF is read through a new stream because the first one is spent on the bounds
                // decode. For example, 4000x3000 with orientation 6 is reported as 3000x4000.
                val adjustedDimensions = adjustDimensionsByExifOrientation(context, uri, width, height)
                val imageInfo = ImageInfo(adjustedDimensions.first, adjustedDimensions.second, 0, context.contentResolver.getType(uri))
                AppLogger.debug(TAG, "obtainImageInfoFromUri: width=${imageInfo.width}, height=${imageInfo.height}, mimeType=${imageInfo.mimeType}")
                imageInfo
            }
        }
    } catch (e: Throwable) {
        AppLogger.errorWithThrowable(TAG, "obtainImageInfoFromUri: 获取图片信息失败", e)
        null
    }

    private fun deleteCacheFile(cacheFile: CoroutineOwner) {
        try {
            // Errors are swallowed so that cleanup never replaces the failure that triggered it.
            cacheFile.file?.delete() // ignore
        } catch (thr: Throwable) {
        }
    }

    /**
     * 将图片 Uri 的内容复制到缓存目录的临时文件, 失败时删除临时文件并返回 null.
     */
    suspend fun uriCopyToCacheImageFile(context: Context, imageUriStr: String?, filePrefix: String = "oss_temp_"): File? {
        if (imageUriStr == null || imageUriStr.isBlank()) {
            return null
        }
        // Receives the temp file once it is created so the catch blocks can delete a partial copy.
        // It stays empty if the failure comes earlier.
        val cacheFile = CoroutineOwner()

        return try {
            withContext(Dispatchers.IO) {
                val u = imageUriStr.toUri()
                // Only a non-local scheme yields null, which sends reading through the
                // ContentResolver below.
                val dstCacheFile = when (u.scheme) {
                    null -> {
                        File(imageUriStr)
                    }

                    "" -> {
                        File(imageUriStr)
                    }

                    "file" -> {
                        File(u.path ?: "")
                    }

                    else -> {
                        null
                    }
                }

                @Suppress("LocalVariableName")
                var imageUrlSuffix: String
                // The suffix comes from the provider's MIME type for content Uris and from the
                // name for local files, e.g. "/x/cat.png" gives ".png".
                val inputStream = if (dstCacheFile == null) {
                    imageUrlSuffix = getImageFileExtensionFromMimeType(context.contentResolver.getType(u))
                    context.contentResolver.openInputStream(u)
                } else {
                    imageUrlSuffix = toImageFileExtension(dstCacheFile)
                    dstCacheFile.inputStream()
                }

                // A null resolver stream makes the function return null without creating a temp
                // file.
                inputStream?.use {
                    // The file is recorded before copying so that an interrupted copy is still
                    // deleted.
                    File.createTempFile(filePrefix, imageUrlSuffix, context.cacheDir).also { t ->
                        cacheFile.file = t
                        t.outputStream().use { outputStream ->
                            AppUtils.copyStream(it, outputStream)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation removes the temp file but is rethrown so the coroutine still ends
            // cancelled. This catch must stay before the Exception one, which would otherwise
            // swallow it.
            deleteCacheFile(cacheFile)
            throw e
        } catch (e: Exception) {
            deleteCacheFile(cacheFile)
            null
        }
    }

    /**
     * When built by obtainImageInfoFromUri, width and height are pixels after any EXIF
     * quarter-turn swap.
     */
    data class ImageInfo(val width: Int, val height: Int, val size: Long = 0, val mimeType: String? = null)
}
