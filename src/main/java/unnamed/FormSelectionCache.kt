package unnamed

/**
 * In-memory maps under one name, as its three callers use it:
 * - FormSelectionRepositoryImpl: selectionsByAccount, pet id -> (selection key -> value);
 * - ChatHistoryContinuityRepositoryImpl: entries keyed by buildKey(scopeId, featureKey), holding at most
 *   maxMemoryEntryCount entries (the eldest goes first) when that count is positive;
 * - the Hilt view-model map of DaggerPetAiApplication_HiltComponents_SingletonC$ViewModelCImpl: put(key, provider)
 *   collects into contributions.
 */
class FormSelectionCache(private val maxMemoryEntryCount: Int = 0) {

    val selectionsByAccount: MutableMap<String, MutableMap<String, String>> = HashMap()

    val entries: MutableMap<String, Any?> = object : LinkedHashMap<String, Any?>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Any?>?): Boolean =
            maxMemoryEntryCount in 1 until size
    }

    @JvmField
    val contributions: MutableMap<Any?, Any?> = LinkedHashMap()

    fun put(key: Any?, value: Any?): FormSelectionCache {
        contributions[key] = value
        return this
    }

    companion object {
        @JvmStatic
        fun buildKey(scopeId: String, featureKey: String): String = "$scopeId:$featureKey"
    }
}
