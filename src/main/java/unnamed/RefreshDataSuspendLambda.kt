/*
 * Refreshes contacts (index 0) or joined groups (index 1) through HuanxinSdkManager; other indices
 * do nothing.
 */
package unnamed

private suspend fun refreshData(index: Int) {
    when (index) {
        0 -> {HuanxinSdkManager.refreshContactsFromServer("refreshAllContactsToMemoryFromNet") }
        1 -> {HuanxinSdkManager.refreshGroupList("refreshAllJoinedGroupsToMemoryFromNet") }

    }
}

private fun isPositive(value: Int): Boolean = value > 0
