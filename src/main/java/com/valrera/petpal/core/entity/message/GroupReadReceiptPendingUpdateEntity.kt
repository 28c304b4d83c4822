/*
 * Bundles a group id, a read count and the local read-receipt property for one update.
 */
package com.valrera.petpal.core.entity.message

data class GroupReadReceiptPendingUpdateEntity(
    val hxGroupId: String = "",
    val readCount: Int = 0,
    val property: GroupReadReceiptLocalPropertyEntity = GroupReadReceiptLocalPropertyEntity()
)
