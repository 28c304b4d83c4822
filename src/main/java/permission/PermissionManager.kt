package permission

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.valrera.petpal.os.permission.StorageWritePermissionManager

/**
 * Storage-write permission for the download-and-save facade: from Android 10 gallery writes go
 * through MediaStore and need no permission; before that the answer is whether the activity
 * already holds WRITE_EXTERNAL_STORAGE.
 */
class PermissionManager(private val activity: AppCompatActivity) {

    fun requestPermission(callback: (Boolean) -> Unit) {
        val granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            StorageWritePermissionManager.INSTANCE.hasPermission(activity)
        callback(granted)
    }
}
