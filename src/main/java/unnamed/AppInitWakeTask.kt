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
                // Steps 0 to 5 run concurrently. awaitAll returns their results in list order and
                // throws as soon as any step fails.
                listOf(
                    async(AppInitStepRunner(service, null, 0)),
                    async(AppInitStepRunner(service, null, 1)),
                    async(AppInitStepRunner(service, null, 2)),
                    async(AppInitStepRunner(service, null, 3)),
                    async(AppInitStepRunner(service, null, 4)),
                    async(AppInitStepRunner(service, null, 5))
                ).awaitAll()
            }
            1 -> {
                // Steps 6 to 10 are a separate batch, with the same all-or-fail rule.
                listOf(
                    async(AppInitStepRunner(service, null, 6)),
                    async(AppInitStepRunner(service, null, 7)),
                    async(AppInitStepRunner(service, null, 8)),
                    async(AppInitStepRunner(service, null, 9)),
                    async(AppInitStepRunner(service, null, 10))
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
