/*
 * Suspend function that hands its argument to the account manager: id 0 expects a list of strings,
 * any other id a single string.
 */
package unnamed

class ListOrStringSuspendLambda(
    private val manager: ChatAccountManager,
    private val id: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        when (id) {
            0 -> return this.manager.obtainUserBasicInfoList(value as List<String>)
            else -> return this.manager.obtainGroupAsUserBasicInfo(value as String)
        }
    }
}
