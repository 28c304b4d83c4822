package unnamed

import android.app.Application
import android.content.Context
import com.valrera.petpal.core.domain.teenmode.TeenModeStatusHelper
import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity
import com.valrera.petpal.teenmode.`TeenModeAppStateResolver$TeenModeAppStateEntryPoint`
import dagger.hilt.android.EntryPointAccessors

/**
 * The teen-mode check of the tree (ActiveLogUploadDelayStore.isTeenModeRestricted, same body) on its own, so the base activity
 * chain (Base69, Main14) does not wait on the rest of ActiveLogUploadDelayStore. The Hilt entry point is the tree's
 * TeenModeAppStateResolver$TeenModeAppStateEntryPoint (the SingletonC component implements it).
 */
object TeenModeRestriction {
    @JvmStatic
    fun isTeenModeRestricted(context: Context): Boolean {
        // A context whose applicationContext is not an Application is treated as unrestricted.
        val application = context.applicationContext as? Application ?: return false
        val entryPoint = EntryPointAccessors.fromApplication(
            application,
            `TeenModeAppStateResolver$TeenModeAppStateEntryPoint`::class.java
        )
        val userId = entryPoint.myAccountRepository().obtainUserId()
        val teenModeInfo: TeenModeCacheEntity = entryPoint.teenModeRepository().obtainTeenModeInfo()
        val authoritativeTimeMillis = entryPoint.teenModeRepository().obtainCurrentAuthoritativeTimeMillis()
        // Any non-blank restriction reason counts as restricted.
        return !TeenModeStatusHelper.obtainRestrictionReason(
            context,
            teenModeInfo,
            userId,
            authoritativeTimeMillis
        ).isBlank()
    }
}

/** Whether teen mode restricts the app now. */
fun Context.isTeenModeRestricted(): Boolean = TeenModeRestriction.isTeenModeRestricted(this)
