/*
 * Runs one operation on the repository's local store, chosen by an integer case index, and returns
 * its result; several indices share one operation.
 */
package unnamed

class DataLoadAction(
    private val caseIndex: Int,
    private val holder: AccountRepositoryImpl
) {
    suspend operator fun invoke(): Any? {
        val store = holder.localStore
        // Index 4 and any index outside 0 to 10 fall through to clearing all accounts.
        return when (caseIndex) {
            10 -> store.getUserTokenCacheEntity()
            0, 9 -> store.getPushDeviceId()
            1, 8 -> store.getHxToken()
            2, 5 -> store.clearActiveAccount()
            3, 6 -> store.clearAccountData()
            7 -> store.getHxAppKey()
            else -> store.clearAllAccounts()
        }
    }
}
