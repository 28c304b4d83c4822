package unnamed

import kotlin.Unit

/**
 * Clears the stored teen-mode mirror of account [key] (case 0) or loads it (other cases) through
 * the repository's cache store.
 */
class KeyValueLoadCoroutine(
    private val dataHolder: TeenModeRepositoryImpl,
    private val key: String,
    private val caseIndex: Int,
) {
    suspend fun run(): Any? {
        val cacheStore = dataHolder.cacheStore
        // Any index other than 0 loads, so only 0 writes.
        return when (caseIndex) {
            0 -> {
                cacheStore.bindUserIdKeyOf(key)
                // Case 0 yields Unit, not the saved value.
                Unit
            }
            else -> cacheStore.loadTeenModeCache(key)
        }
    }
}
