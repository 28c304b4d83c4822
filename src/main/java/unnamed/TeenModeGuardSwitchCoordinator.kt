/*
 * Turns the teen mode guard on or off for the current user. checkTeenModeEnabled reads the session
 * key on the IO dispatcher, judges the given cache with TeenModeStatusHelper and applies the
 * result on the main thread. Turning on registers the activity lifecycle callbacks and starts
 * syncTeenModeLambda in its own scope; turning off reverses both and stops
 * TeenModeGlobalGuardService. callbacksRegistered and switchJob carry the state between calls.
 */
package unnamed

import com.valrera.petpal.MyApplication
import com.valrera.petpal.core.domain.teenmode.TeenModeStatusHelper
import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity
import com.valrera.petpal.service.TeenModeGlobalGuardService
import com.valrera.petpal.teenmode.`TeenModeGuardSwitchCoordinator$TeenModeGuardSwitchEntryPoint` as TeenModeGuardSwitchEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeenModeGuardSwitchCoordinator(
    @JvmField val application: MyApplication,
    internal val repository: TeenModeGuardMessenger
) {
    internal val entryPoint = EntryPointAccessors.fromApplication(
        application,
        TeenModeGuardSwitchEntryPoint::class.java
    )

    /**
     * SupervisorJob keeps one failed child from cancelling the scope and the sync jobs started
     * later.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @JvmField val lifecycleCallbacks = TeenModeLifecycleCallbacks(repository)

    @JvmField var callbacksRegistered = false

    @JvmField var switchJob: Job? = null

    @JvmField var cacheObserveJob: Job? = null

    suspend fun checkTeenModeEnabled(
        source: String,
        cache: TeenModeCacheEntity
    ) {
        val sessionKey = withContext(Dispatchers.IO) {
            repository.getSessionKey()
        }
        val enabled = TeenModeStatusHelper.isEnabledForCurrentUser(cache, sessionKey)
        // Switching to Main means this class touches the flags and job fields from the main
        // thread.
        withContext(Dispatchers.Main) {
            onGuardSwitchChanged(enabled)
        }
    }

    /**
     * On: registers the lifecycle callbacks once and (re)starts the sync that tells the guard service
     * about the current top activity. Off: stops the sync, unregisters the callbacks if registered and
     * stops the guard service (a failure to stop is ignored).
     */
    private fun onGuardSwitchChanged(enabled: Boolean) {
        if (enabled) {
            // A repeated enable returns here and leaves the running sync job as it is, so this
            // path does not register the callbacks twice.
            if (callbacksRegistered) return
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            callbacksRegistered = true
            switchJob?.cancel()
            switchJob = scope.launch(Dispatchers.Main) { syncTeenModeLambda() }
        } else {
            switchJob?.cancel()
            switchJob = null
            if (callbacksRegistered) {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
                callbacksRegistered = false
            }
            val context = application.applicationContext
            // The stop is attempted on every disable, even when nothing was registered.
            try {
                context.stopService(android.content.Intent(context, TeenModeGlobalGuardService::class.java))
            } catch (_: Throwable) {
            }
        }
    }
}
