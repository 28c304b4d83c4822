/*
 * Per-message read-receipt state, kept as JSON in a message's ext map; its defaults are the
 * fallback whenever parsing fails.
 */
package com.valrera.petpal.core.entity.message

data class GroupReadReceiptLocalPropertyEntity(
    val version: Int = 1,
    val needReceipt: Boolean = false,
    val sendExposureReported: Boolean = false,
    val readExposureReported: Boolean = false,
    val readCount: Int = 0,
    val readCountUpdateTime: Long = 0
)
