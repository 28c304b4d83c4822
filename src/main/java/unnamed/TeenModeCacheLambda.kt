package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.IndexedValue
import kotlin.coroutines.Continuation

/**
 * Each flow sends values tagged with its own index into one shared channel. remainingFlows must
 * start at the number of flows that will be collected, or the channel closes early or never.
 */
internal suspend fun collectTeenModeFlow(flows: Array<out Flow<Boolean>>, flowIndex: Int, remainingFlows: AtomicInteger, mergedState: SendChannel<IndexedValue<Boolean>>) {
                        // finally also runs when collect throws or is cancelled, so every flow
                        // always counts down once.
                        try {
                                flows[flowIndex].collect { isEnabled ->
                                        mergedState.send(IndexedValue(flowIndex, isEnabled))
                                }
                        } finally {
                                // the last finished flow closes the shared channel
                                if (remainingFlows.decrementAndGet() == 0) {
                                        mergedState.close()
                                }
                        }
                }

private suspend fun TeenModeGuardSwitchCoordinator.runTeenModeGuard() {
        // any failure while reading the cache or observing ends the guard silently
        try {
                // The cache is read on the IO dispatcher, off the caller's thread.
                val cacheInfo = withContext(Dispatchers.IO) {
                        entryPoint.teenModeRepository().obtainTeenModeInfo()
                }
                checkTeenModeEnabled(
                        "协调器首次读取缓存",
                        cacheInfo
                )

                // collect suspends for as long as the repository flow lives. Every new value is
                // checked again after the cached one.
                entryPoint.teenModeRepository().observeTeenModeInfo().collect { newInfo ->
                        checkTeenModeEnabled("协调器观测", newInfo as com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity)
                }
        } catch (_: Throwable) {
        }
}

/**
 * MyApplication's cache observer job body: reads the teen-mode cache once, then follows the
 * repository's updates (runTeenModeGuard). The continuation argument is the decompiled lambda's
 * completion, always null here.
 */
class TeenModeCacheLambda(
        private val coordinator: TeenModeGuardSwitchCoordinator,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
                coordinator.runTeenModeGuard()
        }
}
