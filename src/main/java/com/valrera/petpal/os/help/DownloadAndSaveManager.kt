/*
 * Puts a permission manager, a file download manager and a gallery manager behind one entry point
 * for an activity. The save methods first ask permissionManager for permission through a callback.
 * They go on only when permission is granted; otherwise they report a fixed denial message.
 * Download-and-save is a chain: a successful image download hands its bitmap to the gallery save,
 * and any failure text from either step reaches the caller's SaveCallback unchanged. The plain
 * download methods skip the permission step and only relay results.
 */
package com.valrera.petpal.os.help

import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import permission.PermissionManager

class DownloadAndSaveManager(private val appCompatActivity: AppCompatActivity) {

    /**
     * PermissionManager receives the activity itself, while the download and gallery managers
     * receive only the application context.
     */
    private val permissionManager = PermissionManager(appCompatActivity)
    private val fileDownloadManager = FileDownloadManager(appCompatActivity.applicationContext)
    private val galleryManager = GalleryManager(appCompatActivity.applicationContext)

    /**
     * downloadFile adapts FileDownloadManager's own callback to this interface, passing the file
     * or error through as is.
     */
    interface DownloadCallback {
        fun onSuccess(file: File)
        fun onFailure(error: String)
    }

    interface ImageDownloadCallback {
        fun onSuccess(bitmap: Bitmap)
        fun onFailure(error: String)
    }

    // 保存回调接口
    interface SaveCallback {
        fun onSuccess()
        fun onFailure(error: String)
    }

    companion object {
        private const val TAG = "DownloadAndSaveManager"
    }

    /**
     * 检查并申请存储权限，然后下载并保存图片到相册
     */
    fun downloadAndSaveImage(
        imageUrl: String,
        fileName: String? = null,
        callback: SaveCallback
    ) {
        // The download is started only from inside the permission callback, so nothing is fetched
        // when the request is denied.
        permissionManager.requestPermission { granted ->
            if (granted) {
                downloadAndSaveImageInternal(imageUrl, fileName, callback)
            } else {
                callback.onFailure("存储权限被拒绝")
            }
        }
    }

    /**
     * 保存图片到相册（带权限检查）
     */
    fun saveImageToGallery(
        bitmap: Bitmap,
        fileName: String? = null,
        callback: SaveCallback
    ) {
        permissionManager.requestPermission { granted ->
            if (granted) {
                // Adapts GalleryManager's callback to this class's SaveCallback; errors keep their
                // original text.
                galleryManager.saveImageToGallery(bitmap, fileName, object : GalleryManager.SaveCallback {
                    override fun onSuccess() {
                        callback.onSuccess()
                    }

                    override fun onFailure(error: String) {
                        callback.onFailure(error)
                    }
                })
            } else {
                callback.onFailure("存储权限被拒绝")
            }
        }
    }

    /**
     * 内部方法：执行图片下载和保存的完整流程
     */
    private fun downloadAndSaveImageInternal(
        imageUrl: String,
        fileName: String?,
        callback: SaveCallback
    ) {
        // A download failure goes straight to the caller, while a successful download hands the
        // bitmap on to the gallery save.
        fileDownloadManager.downloadImage(imageUrl, object : FileDownloadManager.ImageDownloadCallback {
            override fun onSuccess(bitmap: Bitmap) {
                // 下载成功后立即保存到相册
                galleryManager.saveImageToGallery(bitmap, fileName, object : GalleryManager.SaveCallback {
                    override fun onSuccess() {
                        callback.onSuccess()
                    }

                    override fun onFailure(error: String) {
                        callback.onFailure(error)
                    }
                })
            }

            override fun onFailure(error: String) {
                callback.onFailure(error)
            }
        })
    }

    /**
     * 仅下载文件（不涉及权限）
     */
    fun downloadFile(
        fileUrl: String,
        fileName: String,
        callback: DownloadCallback
    ) {
        // Unlike the save methods, this method makes no permission request.
        fileDownloadManager.downloadFile(fileUrl, fileName, object : FileDownloadManager.DownloadCallback {
            override fun onSuccess(file: File) {
                callback.onSuccess(file)
            }

            override fun onFailure(error: String) {
                callback.onFailure(error)
            }
        })
    }

    /**
     * 仅下载图片（不涉及权限）
     */
    fun downloadImage(
        imageUrl: String,
        callback: ImageDownloadCallback
    ) {
        fileDownloadManager.downloadImage(imageUrl, object : FileDownloadManager.ImageDownloadCallback {
            override fun onSuccess(bitmap: Bitmap) {
                callback.onSuccess(bitmap)
            }

            override fun onFailure(error: String) {
                callback.onFailure(error)
            }
        })
    }

    /**
     * 清理资源
     */
    fun release() {
        // Only the download manager is released; nothing here is called on the permission or
        // gallery managers.
        fileDownloadManager.release()
    }
}
