/*
 * Asks HuanxinSdkManager to refresh contacts for variant 0 and the group list for any other
 * variant, passing dataType through.
 */
package unnamed

class RecordFetchCoroutine(
    private val variant: Int,
    private val dataType: String,
) {
    suspend fun run() {
        when (this.variant) {
            0 -> {
                HuanxinSdkManager.refreshContacts(dataType)
            }
            else -> {
                HuanxinSdkManager.refreshGroupList(dataType)
            }
        }
    }
}
