/*
 * Saves a Bitmap as a JPEG at quality 100 into the shared Pictures area so it shows up in the
 * gallery. Each public save method resolves a file name and then calls a private Internal method,
 * which branches on the API level. On Android 10 and later it inserts a MediaStore row under a
 * relative Pictures path and writes through the returned content stream. On older versions it
 * writes a File under the public Pictures directory and then asks the media scanner to index it.
 * Results reach the caller only through the callbacks, and the storage helpers read free space
 * from that same Pictures directory.
 */
package com.valrera.petpal.os.help

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.UUID

/**
 * 相册管理器
 * 负责将生成的图片保存到系统相册
 */
class GalleryManager(private val context: Context) {

    /**
     * FOLDER_NAME is the default subfolder under Pictures on both storage paths, and IMAGE_QUALITY
     * is passed to every compress call.
     */
    companion object {
        private const val TAG = "GalleryManager"
        private const val FOLDER_NAME = "PetPal"
        private const val MIME_TYPE_JPEG = "image/jpeg"
        private const val IMAGE_QUALITY = 100
        private const val FILE_EXTENSION = ".jpg"
    }

    /**
     * 图片保存回调接口
     */
    interface SaveCallback {
        fun onSuccess()
        fun onFailure(error: String)
    }

    /**
     * 图片保存进度回调接口
     */
    interface SaveProgressCallback {
        /**
         * Receives values clamped to 0..100, possibly many times, on the calling thread before the
         * final onSuccess or onFailure.
         */
        fun onProgress(progress: Int)
        fun onSuccess()
        fun onFailure(error: String)
    }

    /**
     * 保存图片到相册
     * @param bitmap 要保存的图片
     * @param fileName 文件名（可选）
     * @param callback 保存结果回调
     */
    fun saveImageToGallery(bitmap: Bitmap, fileName: String? = null, callback: SaveCallback) {
        // All work runs synchronously on the caller's thread, so the callback fires before this
        // method returns; a false result yields the generic message because the Internal method
        // already logs and swallows its own exceptions.
        try {
            val success = saveImageToGalleryInternal(bitmap, generateFileName(fileName))
            if (success) {
                callback.onSuccess()
            } else {
                callback.onFailure("保存图片失败")
            }
        } catch (e: Exception) {
            Log.e(TAG, "保存图片到相册失败", e)
            callback.onFailure("保存图片失败: ${e.message}")
        }
    }

    /**
     * 保存图片到相册（带进度回调）
     * @param bitmap 要保存的图片
     * @param fileName 文件名（可选）
     * @param callback 保存进度回调
     */
    fun saveImageToGalleryWithProgress(bitmap: Bitmap, fileName: String? = null, callback: SaveProgressCallback) {
        try {
            // The same callback goes to the internal path for onProgress and is used here for the
            // final result, so progress reports always precede onSuccess or onFailure.
            val success = saveImageToGalleryWithProgressInternal(bitmap, generateFileName(fileName), callback)
            if (success) {
                callback.onSuccess()
            } else {
                callback.onFailure("保存图片失败")
            }
        } catch (e: Exception) {
            Log.e(TAG, "保存图片到相册失败", e)
            callback.onFailure("保存图片失败: ${e.message}")
        }
    }

    /**
     * 保存图片到指定文件夹
     * @param bitmap 要保存的图片
     * @param folderName 文件夹名称
     * @param fileName 文件名（可选）
     * @param callback 保存结果回调
     */
    fun saveImageToFolder(bitmap: Bitmap, folderName: String, fileName: String? = null, callback: SaveCallback) {
        try {
            // folderName becomes a subfolder of Pictures on both paths, e.g. "Pets" gives
            // Pictures/Pets/<fileName>.
            val success = saveImageToFolderInternal(bitmap, folderName, generateFileName(fileName))
            if (success) {
                callback.onSuccess()
            } else {
                callback.onFailure("保存图片失败")
            }
        } catch (e: Exception) {
            Log.e(TAG, "保存图片到文件夹失败", e)
            callback.onFailure("保存图片失败: ${e.message}")
        }
    }

    /**
     * 生成文件名
     */
    private fun generateFileName(fileName: String?): String {
        // A caller-supplied name is used exactly as given, with no extension added; null yields
        // PetPal_Share_<random UUID>.jpg, so repeated default saves get distinct names.
        return fileName ?: "PetPal_Share_${UUID.randomUUID()}$FILE_EXTENSION"
    }

    /**
     * 内部保存方法（根据系统版本选择合适的方法）
     */
    private fun saveImageToGalleryInternal(bitmap: Bitmap, fileName: String): Boolean {
        return try {
            // Q is API 29, from which MediaStore RELATIVE_PATH is available; below it the public
            // Pictures directory is written as a plain file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveImageWithMediaStore(bitmap, fileName)
            } else {
                saveImageWithFileSystem(bitmap, fileName)
            }
        } catch (e: Exception) {
            Log.e(TAG, "保存图片到相册失败", e)
            false
        }
    }

    /**
     * 内部保存方法（带进度回调）
     */
    private fun saveImageToGalleryWithProgressInternal(bitmap: Bitmap, fileName: String, callback: SaveProgressCallback): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveImageWithMediaStoreWithProgress(bitmap, fileName, callback)
            } else {
                saveImageWithFileSystemWithProgress(bitmap, fileName, callback)
            }
        } catch (e: Exception) {
            Log.e(TAG, "保存图片到相册失败", e)
            false
        }
    }

    /**
     * 内部保存方法（指定文件夹）
     */
    private fun saveImageToFolderInternal(bitmap: Bitmap, folderName: String, fileName: String): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveImageToFolderWithMediaStore(bitmap, folderName, fileName)
            } else {
                saveImageToFolderWithFileSystem(bitmap, folderName, fileName)
            }
        } catch (e: Exception) {
            Log.e(TAG, "保存图片到文件夹失败", e)
            false
        }
    }

    /**
     * 使用 MediaStore API 保存图片（Android 10+）
     */
    private fun saveImageWithMediaStore(bitmap: Bitmap, fileName: String): Boolean {
        val contentValues = createContentValues(fileName)
        
        // insert creates the gallery entry, named and placed by createContentValues, and returns
        // its content URI; the image bytes are only written afterwards through openOutputStream.
        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        
        // Returns false when insert or openOutputStream returns null. Otherwise it returns the
        // result of compress.
        return uri?.let {
            context.contentResolver.openOutputStream(it)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, outputStream)
            } ?: false
        } ?: false
    }

    /**
     * 使用 MediaStore API 保存图片（带进度回调）
     */
    private fun saveImageWithMediaStoreWithProgress(bitmap: Bitmap, fileName: String, callback: SaveProgressCallback): Boolean {
        val contentValues = createContentValues(fileName)
        
        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        
        return uri?.let {
            context.contentResolver.openOutputStream(it)?.use { outputStream ->
                compressBitmapWithProgress(bitmap, outputStream, callback)
                // compressBitmapWithProgress returns nothing, so true here means a stream was
                // obtained and no exception escaped the compression.
                true
            } ?: false
        } ?: false
    }

    /**
     * 使用文件系统保存图片（Android 9及以下）
     */
    private fun saveImageWithFileSystem(bitmap: Bitmap, fileName: String): Boolean {
        // createImageFile makes Pictures/PetPal if it is missing; if the directory still cannot be
        // used, the FileOutputStream constructor throws and the catch below turns that into false.
        val imageFile = createImageFile(fileName)
        
        return try {
            val compressed = FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, fos)
            }
            // The media scanner is told about the file only when compress reports success.
            if (!compressed) return false
            notifyMediaScanner(imageFile.absolutePath)
            true
        } catch (e: Exception) {
            Log.e(TAG, "保存图片到文件系统失败", e)
            false
        }
    }

    /**
     * 使用文件系统保存图片（带进度回调）
     */
    private fun saveImageWithFileSystemWithProgress(bitmap: Bitmap, fileName: String, callback: SaveProgressCallback): Boolean {
        val imageFile = createImageFile(fileName)
        
        return try {
            // use closes the stream before notifyMediaScanner runs, so the scanner reads a fully
            // written file.
            FileOutputStream(imageFile).use { fos ->
                compressBitmapWithProgress(bitmap, fos, callback)
            }
            notifyMediaScanner(imageFile.absolutePath)
            true
        } catch (e: Exception) {
            Log.e(TAG, "保存图片到文件系统失败", e)
            false
        }
    }

    /**
     * 使用 MediaStore API 保存图片到指定文件夹（Android 10+）
     */
    private fun saveImageToFolderWithMediaStore(bitmap: Bitmap, folderName: String, fileName: String): Boolean {
        // Same flow as saveImageWithMediaStore, except the relative path is Pictures/<folderName>
        // instead of the default folder.
        val contentValues = createContentValues(fileName, folderName)
        
        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        
        return uri?.let {
            context.contentResolver.openOutputStream(it)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, outputStream)
            } ?: false
        } ?: false
    }

    /**
     * 使用文件系统保存图片到指定文件夹（Android 9及以下）
     */
    private fun saveImageToFolderWithFileSystem(bitmap: Bitmap, folderName: String, fileName: String): Boolean {
        val imageFile = createImageFileInFolder(fileName, folderName)
        
        return try {
            val compressed = FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, fos)
            }
            if (!compressed) return false
            notifyMediaScanner(imageFile.absolutePath)
            true
        } catch (e: Exception) {
            Log.e(TAG, "保存图片到文件夹失败", e)
            false
        }
    }

    /**
     * 带进度反馈的图片压缩
     */
    private fun compressBitmapWithProgress(bitmap: Bitmap, outputStream: OutputStream, callback: SaveProgressCallback) {
        // The denominator is the pixel count, while the counter below adds bytes written. For
        // example, a 1000x1000 bitmap gives 1,000,000, so 250,000 bytes written reports 25.
        // coerceIn caps the value at 100 if the byte count ever exceeds the pixel count.
        val totalPixels = bitmap.width * bitmap.height
        var processedPixels = 0
        
        // 创建一个包装的输出流来跟踪进度
        val progressOutputStream = object : OutputStream() {
            override fun write(b: Int) {
                outputStream.write(b)
                processedPixels++
                
                if (processedPixels % 1000 == 0) { // 每写入1000字节更新一次进度
                    val progress = ((processedPixels.toFloat() / totalPixels) * 100).toInt()
                    callback.onProgress(progress.coerceIn(0, 100))
                }
            }
            
            override fun write(b: ByteArray) {
                outputStream.write(b)
                processedPixels += b.size
                val progress = ((processedPixels.toFloat() / totalPixels) * 100).toInt()
                callback.onProgress(progress.coerceIn(0, 100))
            }
            
            // Each chunk adds its len bytes to the counter and forwards exactly that slice to the
            // real stream.
            override fun write(b: ByteArray, off: Int, len: Int) {
                outputStream.write(b, off, len)
                processedPixels += len
                val progress = ((processedPixels.toFloat() / totalPixels) * 100).toInt()
                callback.onProgress(progress.coerceIn(0, 100))
            }
            
            // Closing the wrapper closes the underlying stream; the caller's use block closes that
            // stream again when compression finishes.
            override fun close() {
                outputStream.close()
            }
            
            override fun flush() {
                outputStream.flush()
            }
        }
        
        // compress writes the encoded JPEG through the wrapper, so every onProgress call happens
        // inside this call.
        bitmap.compress(Bitmap.CompressFormat.JPEG, IMAGE_QUALITY, progressOutputStream)
    }

    /**
     * 创建 ContentValues（Android 10+）
     */
    private fun createContentValues(displayName: String, folderName: String = FOLDER_NAME): ContentValues {
        // With the default folder, RELATIVE_PATH becomes "Pictures/PetPal", which places the new
        // row there; DISPLAY_NAME carries the generated or supplied file name.
        return ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
            put(MediaStore.MediaColumns.MIME_TYPE, MIME_TYPE_JPEG)
            put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$folderName")
        }
    }

    /**
     * 创建图片文件（传统方式）
     */
    private fun createImageFile(fileName: String): File {
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val petPalDir = File(picturesDir, FOLDER_NAME)
        
        if (!petPalDir.exists()) {
            petPalDir.mkdirs()
        }
        
        // Only a File reference is returned; the file itself is created or overwritten when
        // FileOutputStream opens it.
        return File(petPalDir, fileName)
    }

    /**
     * 在指定文件夹中创建图片文件（传统方式）
     */
    private fun createImageFileInFolder(fileName: String, folderName: String): File {
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val targetDir = File(picturesDir, folderName)
        
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }
        
        return File(targetDir, fileName)
    }

    /**
     * 通知媒体扫描器
     */
    private fun notifyMediaScanner(filePath: String) {
        try {
            // Passing a null listener means the scan runs asynchronously and is not awaited;
            // failures are only logged as warnings, so a written file still counts as a successful
            // save.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(filePath),
                arrayOf(MIME_TYPE_JPEG),
                null
            )
        } catch (e: Exception) {
            Log.w(TAG, "通知媒体扫描器失败", e)
        }
    }

    /**
     * 检查存储空间是否足够
     * @return 是否有足够的存储空间
     */
    fun checkStorageSpace(): Boolean {
        return try {
            // The threshold is 10 * 1024 * 1024 = 10,485,760 bytes, compared against free bytes on
            // the volume holding Pictures.
            val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val availableSpace = picturesDir.freeSpace
            availableSpace > 10 * 1024 * 1024 // 至少需要10MB
        } catch (e: Exception) {
            Log.w(TAG, "检查存储空间失败", e)
            true // 检查失败时默认返回true
        }
    }

    /**
     * 获取可用存储空间
     * @return 可用存储空间（字节）
     */
    fun getAvailableStorageSpace(): Long {
        return try {
            val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // Because an exception also yields 0, a return of 0 can mean either no free space or a
            // failed query.
            picturesDir.freeSpace
        } catch (e: Exception) {
            Log.w(TAG, "获取存储空间失败", e)
            0L
        }
    }
}
