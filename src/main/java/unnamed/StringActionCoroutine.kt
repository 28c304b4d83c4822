package unnamed

/** Stores [value] in the repository's local store; [kind] selects which entry is written. */
class StringActionCoroutine(
    val repository: AccountRepositoryImpl,
    val value: String,
    val kind: Int
) {
    suspend operator fun invoke() {
        // Any kind other than 0 or 1, including negative values, writes the app key.
        when (kind) {
            0 -> repository.localStore.saveAccountId(value)
            1 -> repository.localStore.saveDeviceId(value)
            else -> repository.localStore.saveSessionId(value)
        }
    }
}
