/*
 * Pairs an unaudited count with a last apply time in milliseconds, and either may be null.
 */
package com.valrera.petpal.core.entity.message

data class HxGroupAuditFromExtension(
    val unAuditQty: Int?,
    val lastApplyTimeMillis: Long?
)
