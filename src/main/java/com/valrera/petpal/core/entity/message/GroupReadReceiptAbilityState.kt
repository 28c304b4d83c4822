/*
 * Snapshot of a group's read-receipt capability. Collecting visible reads needs only a loaded paid
 * group, while enabling receipts also needs an owner or admin role and a fresh snapshot.
 */
package com.valrera.petpal.core.entity.message

data class GroupReadReceiptAbilityState(
    val hxGroupId: String = "",
    val isPayGroup: Boolean = false,
    val myGroupRole: String = "member",
    val loaded: Boolean = false,
    val updateTime: Long = 0
) {
    companion object {
        private const val SNAPSHOT_TTL_MS = 5L * 60L * 1000L

        fun canCollectVisibleSnapshot(state: GroupReadReceiptAbilityState): Boolean =
            state.loaded && state.isPayGroup

        fun canEnableReadReceipt(state: GroupReadReceiptAbilityState): Boolean =
            isValid(state) && state.isPayGroup && (state.myGroupRole == "owner" || state.myGroupRole == "admin")

        /**
         * True only when the snapshot is loaded and updateTime is under five minutes old; the
         * default updateTime of 0 makes it stale.
         */
        fun isValid(state: GroupReadReceiptAbilityState): Boolean =
            state.loaded && System.currentTimeMillis() - state.updateTime < SNAPSHOT_TTL_MS
    }
}
