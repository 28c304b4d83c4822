package unnamed

import android.content.Context

/** Whether teen mode restricts the app now (ActiveLogUploadDelayStore.isTeenModeRestricted). */
fun Context.isTeenModeRestricted(): Boolean = ActiveLogUploadDelayStore.isTeenModeRestricted(this)
