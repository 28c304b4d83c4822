package unnamed

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A new, empty-named JPEG file in the app's cache for one camera capture. */
fun createCaptureFile(context: Context): File {
    val dir = File(context.cacheDir, "camera")
    dir.mkdirs()
    val stamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
    return File(dir, "IMG_$stamp.jpg")
}
