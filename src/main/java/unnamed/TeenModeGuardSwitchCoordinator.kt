package unnamed

import com.valrera.petpal.MyApplication
import com.valrera.petpal.core.domain.teenmode.TeenModeStatusHelper
import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity
import com.valrera.petpal.teenmode.TeenModeGuardSwitchCoordinator.TeenModeGuardSwitchEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class TeenModeGuardSwitchCoordinator(
    private val app: MyApplication,
    internal val repository: LocalBroadcaster2
) {
    internal val entryPoint = EntryPointAccessors.fromApplication(
        app,
        TeenModeGuardSwitchEntryPoint::class.java
    )

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val guardHandler = TeenModeLifecycleCallbacks(repository)

    private var isGuardSwitchOn = false

    private var statusJob: Job? = null

    private var pendingJob: Job? = null

    suspend fun checkTeenModeEnabled(
        source: String,
        cache: TeenModeCacheEntity
    ) {
        // The session key is read on IO, and the status is computed on the calling dispatcher.
        val sessionKey = withContext(Dispatchers.IO) {
            repository.getSessionKey()
        }
        val enabled = TeenModeStatusHelper.isEnabledForCurrentUser(cache, sessionKey)
        // The flag and the handler callback are updated together on Main, so the handler always
        // sees them on the main thread.
        withContext(Dispatchers.Main) {
            isGuardSwitchOn = enabled
            guardHandler.onGuardSwitchChanged(enabled, source)
        }
    }
}
