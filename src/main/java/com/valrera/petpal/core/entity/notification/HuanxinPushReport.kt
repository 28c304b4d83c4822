/*
 * Report nested inside HuanxinPushNetEntity; provider, origin and msg_id all default to null.
 */
package com.valrera.petpal.core.entity.notification

data class HuanxinPushReport(
    val provider: String? = null,
    val origin: String? = null,
    val msg_id: String? = null
)
