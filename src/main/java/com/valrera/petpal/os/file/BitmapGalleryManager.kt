/*
 * Writes a Bitmap into the device's shared image collection as a full-quality JPEG through
 * MediaStore and reports the outcome to a caller-supplied callback. Each public entry point picks
 * a file name and delegates to an internal layer that turns exceptions into a (success, message)
 * pair. That layer hands a writing lambda to AndroidFileFastFunc.insertToGallery. In the progress
 * variant, the destination stream is wrapped so that writes report a percentage before success or
 * failure is signalled. All work runs synchronously on the calling thread, and every callback
 * fires on that thread.
 */
package com.valrera.petpal.os.file

import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import java.io.OutputStream
import java.util.UUID
import unnamed.AppLogger

internal object BitmapGalleryManager {

    /**
     * JPEG quality passed to Bitmap.compress. 100 is the top of its 0–100 range, so the output is
     * compressed least.
     */
    private const val IMAGE_QUALITY = 100

    private var TAG = "BitmapGalleryManager"

    /**
     * Normally exactly one of onSuccess or onFailure is called. If onSuccess itself throws, the
     * catch below also delivers onFailure. A null message from the internal layer falls back to a
     * fixed text.
     */
    fun saveImageToGallery(
        context: Context,
        bitmap: Bitmap,
        fileName: String? = null,
        callback: SaveCallback
    ) {
        try {
            val finalFileName = generateFileName(fileName)
            val (success, errorMessage) = saveImageToGalleryInternal(context, bitmap, finalFileName)

            if (success) {
                callback.onSuccess()
            } else {
                callback.onFailure(errorMessage ?: "保存图片失败")
            }
        } catch (e: Exception) {
            val errorMessage = "保存图片失败: ${e.message}"
            AppLogger.errorWithThrowable(
                TAG,
                "函数（saveImageToGallery），保存异常: ${e.message}",
                e
            )
            callback.onFailure(errorMessage)
        }
    }

    /**
     * Same flow as saveImageToGallery, except that the callback also receives onProgress calls
     * during compression, all of them before onSuccess or onFailure.
     */
    fun saveImageToGalleryWithProgress(
        context: Context,
        bitmap: Bitmap,
        fileName: String? = null,
        callback: SaveProgressCallback
    ) {
        try {
            val finalFileName = generateFileName(fileName)
            val (success, errorMessage) = saveImageToGalleryWithProgressInternal(context, bitmap, finalFileName, callback)

            if (success) {
                callback.onSuccess()
            } else {
                callback.onFailure(errorMessage ?: "保存图片失败")
            }
        } catch (e: Exception) {
            val errorMessage = "保存图片失败: ${e.message}"
            AppLogger.errorWithThrowable(
                TAG,
                "函数（saveImageToGalleryWithProgress），保存异常: ${e.message}",
                e
            )
            callback.onFailure(errorMessage)
        }
    }

    /**
     * A null name yields a random UUID-based .jpg name, so repeated unnamed saves do not collide.
     * A given name is used unchanged, extension included.
     */
    private fun generateFileName(fileName: String?): String {
        return fileName ?: "PetPal_Share_${UUID.randomUUID()}.jpg"
    }

    /**
     * Converts any exception from the MediaStore insert into (false, message), so the caller's
     * catch is reached only by failures outside this call.
     */
    private fun saveImageToGalleryInternal(
        context: Context,
        bitmap: Bitmap,
        fileName: String
    ): Pair<Boolean, String?> {
        return try {
            saveImageWithMediaStore(context, bitmap, fileName)
        } catch (e: Exception) {
            val errorMessage = "保存图片失败: ${e.message}"
            AppLogger.errorWithThrowable(
                TAG,
                "函数（saveImageToGalleryInternal），保存异常\n错误信息#errorDevMessage: 保存异常: ${e.message}，异常类型: ${e.javaClass.simpleName}\n错误信息#errorUserMessage: $errorMessage",
                e
            )
            Pair(false, errorMessage)
        }
    }

    /**
     * Reduces the Boolean result to the same pair shape. A plain false carries a fixed message,
     * while an exception carries its own message.
     */
    private fun saveImageToGalleryWithProgressInternal(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        callback: SaveProgressCallback
    ): Pair<Boolean, String?> {
        return try {
            val success = saveImageWithMediaStoreWithProgress(context, bitmap, fileName, callback)
            if (success) {
                Pair(true, null)
            } else {
                Pair(false, "保存图片失败")
            }
        } catch (e: Exception) {
            val errorMessage = "保存图片失败: ${e.message}"
            AppLogger.errorWithThrowable(
                TAG,
                "函数（saveImageToGalleryWithProgressInternal），保存异常\n错误信息#errorDevMessage: 保存异常: ${e.message}，异常类型: ${e.javaClass.simpleName}\n错误信息#errorUserMessage: $errorMessage",
                e
            )
            Pair(false, errorMessage)
        }
    }

    private fun saveImageWithMediaStore(
        context: Context,
        bitmap: Bitmap,
        fileName: String
    ): Pair<Boolean, String?> {
        // Content values describe a system-album JPEG entry named fileName. The insert call
        // receives the images collection URI and a lambda that writes the compressed bytes into
        // the stream it provides.
        val contentValues = AndroidFileFastFunc.createContentValues4Jpeg4SystemAlbum(fileName)
        val mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        return AndroidFileFastFunc.insertToGallery(
            context,
            contentValues,
            mediaUri
        ) { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, outputStream)
        }
    }

    private fun saveImageWithMediaStoreWithProgress(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        callback: SaveProgressCallback
    ): Boolean {
        val contentValues = AndroidFileFastFunc.createContentValues4Jpeg4SystemAlbum(fileName)
        val mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        // Only the success flag of the returned pair is kept. Any message it carries is dropped
        // here and replaced by the caller's fixed text.
        return AndroidFileFastFunc.insertToGallery(
            context,
            contentValues,
            mediaUri
        ) { outputStream ->
            compressBitmapWithProgress(bitmap, outputStream, callback)
        }.first
    }

    private fun compressBitmapWithProgress(
        bitmap: Bitmap,
        stream: OutputStream,
        callback: SaveProgressCallback
    ) {
        // Progress denominator is width times height. For a 100x100 bitmap it is 10000, so after
        // 2500 bytes pass through the wrapper the reported value is 25.
        val totalPixels = bitmap.width * bitmap.height
        var processedPixels = 0

        // Forwards all writes to the target stream and reports the written amount as progress
        val progressOutputStream = object : OutputStream() {
            // Single-byte writes report only on every 1000th byte to limit callback traffic. The
            // array writes below report on each call.
            override fun write(b: Int) {
                stream.write(b)
                processedPixels++
                if (processedPixels % 1000 == 0) {
                    val progress = (processedPixels.toFloat() / totalPixels * 100).toInt()
                    callback.onProgress(progress.coerceIn(0, 100))
                }
            }

            override fun write(b: ByteArray) {
                stream.write(b)
                processedPixels += b.size
                // Once the byte count exceeds the denominator, the ratio passes 100 and coerceIn
                // clamps it. With a zero-area bitmap the float division gives Infinity, which
                // toInt turns into Int.MAX_VALUE and the clamp reduces to 100.
                val progress = (processedPixels.toFloat() / totalPixels * 100).toInt()
                callback.onProgress(progress.coerceIn(0, 100))
            }

            override fun write(b: ByteArray, off: Int, len: Int) {
                stream.write(b, off, len)
                processedPixels += len
                val progress = (processedPixels.toFloat() / totalPixels * 100).toInt()
                callback.onProgress(progress.coerceIn(0, 100))
            }

            override fun flush() {
                stream.flush()
            }

            // Closing the wrapper also closes the stream supplied by the insert call.
            override fun close() {
                stream.close()
            }
        }

        bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, progressOutputStream)
    }

    /**
     * Completion callback for saveImageToGallery. onFailure receives a message built from the
     * fixed text and, when present, the exception message.
     */
    interface SaveCallback {
        fun onSuccess()
        fun onFailure(error: String)
    }

    /**
     * Callback for the progress variant. onProgress values are clamped to 0–100 and can repeat,
     * because the percentage is truncated to an integer.
     */
    interface SaveProgressCallback {
        fun onProgress(progress: Int)
        fun onSuccess()
        fun onFailure(error: String)
    }
}
