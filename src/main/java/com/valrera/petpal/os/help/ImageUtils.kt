/*
 * Reads an image's pixel dimensions from a file path or a content Uri by decoding only the bounds
 * through BitmapFactory, and returns null on any exception or non-positive size. The async
 * wrappers run the same synchronous readers on a new thread. The formatted variants wrap the base
 * readers and add an aspect ratio, a size string and a dimensions string. The Uri reader leaves
 * size at its default 0, so its formatted size reads "0B", and the path reader never fills
 * mimeType.
 */
package com.valrera.petpal.os.help

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileInputStream

/**
 * 图片处理工具类
 * 用于获取图片尺寸、大小、类型等信息
 */
object ImageUtils {

    private const val TAG = "ImageUtils"

    /**
     * 图片信息数据类
     * 
     * @param width 图片宽度
     * @param height 图片高度
     * @param size 图片大小（字节）
     * @param mimeType MIME类型
     */
    data class ImageInfo(
        val width: Int,
        val height: Int,
        val size: Long = 0,
        val mimeType: String? = null
    )

    /**
     * 图片信息数据类（带格式化字段）
     *
     * @param width 图片宽度
     * @param height 图片高度
     * @param size 图片大小（字节）
     * @param mimeType MIME类型
     * @param aspectRatio 宽高比
     * @param formattedSize 格式化后的文件大小字符串
     * @param formattedDimensions 格式化后的尺寸字符串
     */
    data class ImageInfoWithFormat(
        val width: Int,
        val height: Int,
        val size: Long = 0,
        val mimeType: String? = null,
        val aspectRatio: Float,
        val formattedSize: String,
        val formattedDimensions: String
    )

    /** 从 Uri 获取图片的 width, height, mimeType（异步） */
    fun getImageInfoFromUriAsync(context: Context, uri: Uri, callback: (ImageInfo?) -> Unit) {
        /**
         * The callback runs on this new background thread, so callers must switch to the main
         * thread themselves before touching views.
         */
        Thread {
            val info = getImageInfoFromUri(context, uri)
            callback.invoke(info)
        }.start()
    }

    /** 从文件路径获取图片的 width, height, size（异步） */
    fun getImageInfoFromPathAsync(
        filePath: String,
        callback: (ImageInfo?) -> Unit
    ) {
        // Same threading rule as the Uri variant: the callback runs off the main thread.
        Thread {
            val imageInfo = getImageInfoFromPath(filePath)
            callback.invoke(imageInfo)
        }.start()
    }

    /**
     * 从文件路径获取图片信息
     * @param filePath 图片文件路径
     * @return 图片信息，如果失败则返回null
     */
    fun getImageInfoFromPath(filePath: String): ImageInfo? {
        return try {
            val file = File(filePath)
            // A missing file returns null before any stream is opened.
            if (!file.exists()) return null
            
            val options = BitmapFactory.Options().apply {
                // With bounds-only decoding, decodeStream allocates no pixel memory and only fills
                // outWidth, outHeight and related fields.
                inJustDecodeBounds = true
            }
            FileInputStream(file).use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)
            }
            
            // The out fields stay non-positive when the stream is not a decodable image, so this
            // check is what rejects non-images.
            if (options.outWidth > 0 && options.outHeight > 0) {
                // Size comes from the file length on disk, and mimeType stays null because only
                // the bounds were read.
                ImageInfo(
                    width = options.outWidth,
                    height = options.outHeight,
                    size = file.length(),
                    mimeType = null
                )
            } else {
                null
            }
        } catch (e: Exception) {
            // Read or permission errors give the same null result as a non-image.
            null
        }
    }

    /**
     * 从Uri获取图片信息
     * @param context 上下文对象
     * @param uri 图片Uri
     * @return 图片信息，如果失败则返回null
     */
    fun getImageInfoFromUri(context: Context, uri: Uri): ImageInfo? {
        return try {
            // If the resolver returns no stream, the safe call makes the whole result null.
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeStream(inputStream, null, options)
                
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // Only the resolver's declared type is recorded here, and size keeps its
                    // default of 0.
                    ImageInfo(
                        width = options.outWidth,
                        height = options.outHeight,
                        mimeType = context.contentResolver.getType(uri)
                    )
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 从Uri获取图片信息（带格式化）
     * @param context 上下文对象
     * @param uri 图片Uri
     * @return 图片信息（带格式化字段），如果失败则返回null
     */
    fun getImageInfoWithFormat(context: Context, uri: Uri): ImageInfoWithFormat? {
        val baseInfo = getImageInfoFromUri(context, uri) ?: return null
        
        // Example: a 1920 by 1080 image gives an aspectRatio of about 1.7778 and
        // formattedDimensions "1920 × 1080".
        return ImageInfoWithFormat(
            width = baseInfo.width,
            height = baseInfo.height,
            size = baseInfo.size,
            mimeType = baseInfo.mimeType,
            aspectRatio = getAspectRatio(baseInfo.width, baseInfo.height),
            formattedSize = formatFileSize(baseInfo.size),
            formattedDimensions = "${baseInfo.width} × ${baseInfo.height}"
        )
    }

    /**
     * 从文件路径获取图片信息（带格式化）
     * @param filePath 图片文件路径
     * @return 图片信息（带格式化字段），如果失败则返回null
     */
    fun getImageInfoWithFormat(filePath: String): ImageInfoWithFormat? {
        val baseInfo = getImageInfoFromPath(filePath) ?: return null
        
        return ImageInfoWithFormat(
            width = baseInfo.width,
            height = baseInfo.height,
            size = baseInfo.size,
            mimeType = baseInfo.mimeType,
            aspectRatio = getAspectRatio(baseInfo.width, baseInfo.height),
            formattedSize = formatFileSize(baseInfo.size),
            formattedDimensions = "${baseInfo.width} × ${baseInfo.height}"
        )
    }

    /**
     * 从Uri检查图片格式
     * @param context 上下文对象
     * @param uri 图片Uri
     * @return 是否为图片格式
     */
    fun isImageUri(context: Context, uri: Uri): Boolean {
        return try {
            // Only the resolver's declared type is checked and nothing is decoded, so a null type
            // gives false.
            context.contentResolver.getType(uri)?.startsWith("image/") == true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 从文件路径检查图片格式
     * @param filePath 图片文件路径
     * @return 是否为图片格式
     */
    fun isImageFile(filePath: String): Boolean {
        return try {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // No existence check is made first, so a missing file throws here and the catch turns
            // it into false.
            FileInputStream(File(filePath)).use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)
            }
            options.outWidth > 0 && options.outHeight > 0
        } catch (e: Exception) {
            false
        }
    }

    /** 按新宽度等比计算图片的高度 */
    fun calculateHeightByWidth(width: Int, height: Int, newWidth: Int): Int {
        // Integer division truncates: 1920 by 1080 scaled to width 500 gives 1080*500/1920 =
        // 281.25, which becomes 281. A zero width returns the height unchanged.
        return if (width > 0) height * newWidth / width else height
    }

    /** 按新高度等比计算图片的宽度 */
    fun calculateWidthByHeight(width: Int, height: Int, newHeight: Int): Int {
        // Example: 1920 by 1080 scaled to height 300 gives 1920*300/1080 = 533.3, which becomes
        // 533.
        return if (height > 0) width * newHeight / height else width
    }

    /** 获取图片的宽高比 */
    fun getAspectRatio(width: Int, height: Int): Float {
        // A zero height gives 0f instead of dividing by zero.
        return if (height > 0) width.toFloat() / height else 0f
    }

    /** 将字节数格式化为文件大小字符串 */
    fun formatFileSize(bytes: Long): String {

        return when {
            bytes < 1024 -> "${bytes}B"
            // Each unit truncates rather than rounds: 1536 bytes is 1.5, so it shows "1KB", and
            // 1048575 bytes shows "1023KB".
            bytes < 1024 * 1024 -> "${(bytes / 1024.0).toInt()}KB"
            bytes < 1024 * 1024 * 1024 -> "${(bytes / (1024.0 * 1024)).toInt()}MB"
            else -> "${(bytes / (1024.0 * 1024 * 1024)).toInt()}GB"
        }
    }

}
