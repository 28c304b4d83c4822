package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * The manifest `<meta-data>` value under [key] as text. A missing key (or missing meta-data) gives "null",
 * which DeviceTokenBinder rejects as a notifier name.
 */
fun Context.readMetaData(key: String): String {
    val metaData = runCatching {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
    }.getOrNull()
    return metaData?.get(key).toString()
}
