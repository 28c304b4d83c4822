/*
 * Saves a bitmap to the gallery and shows a toast with the outcome, launched in the activity's
 * lifecycle scope.
 */
package com.valrera.petpal.activity

import android.content.Context
import android.graphics.Bitmap
import com.valrera.petpal.os.file.BitmapGalleryManager
import com.valrera.petpal.os.fast.toast
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers

internal fun saveBitmapToAlbum(
    context: Context,
    bitmap: Bitmap,
    fileName: String,
    activity: Base61MoreOperationActivity
) {
    BitmapGalleryManager.saveImageToGallery(context, bitmap, fileName, object : BitmapGalleryManager.SaveCallback {
        override fun onSuccess() {
            // Dispatchers.Main puts the toast on the main thread whichever thread calls back, and
            // a cancelled lifecycle scope skips it.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                toast("已保存到相册", context)
            }
        }

        override fun onFailure(message: String) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                // The manager's failure message is appended to the toast text.
                toast("保存失败：$message", context)
            }
        }
    })
}
