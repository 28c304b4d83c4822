/*
 * Reads the first value emitted by the global data cache; case 0 waits without limit, and any
 * other case gives up after 1500 ms and returns null.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

// GlobalDiskStore - 读取 DataStore 的首个数据（可带超时）

internal class ConfigDelaySuspendLambda(
    private val caseIndex: Int,
    private val config: GlobalDiskStore,
) {
    private suspend fun loadConfig() = with(GlobalDiskStore) { config.context.globalDataCache }.data.first()
    suspend operator fun invoke() = when (caseIndex) {
        0 -> loadConfig()
        else -> withTimeoutOrNull(1500) { loadConfig() }
    }
}
