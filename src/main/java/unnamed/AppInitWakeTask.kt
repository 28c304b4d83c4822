package unnamed

import com.valrera.petpal.service.AppInitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.Unit

class AppInitWakeTask(private val service: AppInitService, private val caseIndex: Int) {

    /**
     * Every branch yields a value, so callers get the awaited results list or Unit.
     */
    suspend operator fun CoroutineScope.invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // These six steps run concurrently. awaitAll returns their results in list order and
                // throws as soon as any step fails.
                listOf(
                    async { AppInitStepRunner(service).initPageTracker() },
                    async { AppInitStepRunner(service).initSearchHistory() },
                    async { AppInitStepRunner(service).initUserInfoListener() },
                    async { AppInitStepRunner(service).initWakeNetwork() },
                    async { AppInitStepRunner(service).initHxSdk() },
                    async { AppInitStepRunner(service).initBugly() }
                ).awaitAll()
            }
            1 -> {
                // These five steps are a separate batch, with the same all-or-fail rule.
                listOf(
                    async { AppInitStepRunner(service).initAliPlayer() },
                    async { AppInitStepRunner(service).initShareSdk() },
                    async { AppInitStepRunner(service).initGaodeMap() },
                    async { AppInitStepRunner(service).initGetui() },
                    async { AppInitStepRunner(service).initEmojiAssets() }
                ).awaitAll()
            }
            else -> {
                try {
                    // The wake request is sent only when a user token exists.
                    if (service.myAccountRepository.obtainUserToken() != null) {
                        service.userNet.requestWake(2)
                    }
                } catch (e: Throwable) {
                    // Failures of the wake request are ignored.
                }
                // Unit is returned whether or not the request ran or failed.
                Unit
            }
        }
    }
}
