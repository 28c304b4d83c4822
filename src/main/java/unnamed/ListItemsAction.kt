/*
 * Hands a tag and item list to an optional suspend callback, unchanged for indices below 2 and
 * otherwise with a non-null tag and list.
 */
package unnamed

import kotlin.Unit

class ListItemsAction(
    private val caseIndex: Int,
    private val callback: (suspend (String?, List<Any?>?) -> Unit)?,
    private val tag: String?,
    private val items: List<Any?>?
) {
    suspend operator fun invoke() {
        if (caseIndex < 2) {
            callback?.invoke(tag, items)
        } else {
            // A null list becomes an empty one, and a null tag becomes an empty string below.
            val emptySafeList = if (items != null) CollectionUtils.copyToList(items) else emptyList()
            callback?.invoke(tag ?: "", emptySafeList)
        }
    }
}
