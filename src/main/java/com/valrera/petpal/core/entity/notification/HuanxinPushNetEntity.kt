/*
 * Holds the fields of a push message and nests a HuanxinPushReport under EPush; every field
 * defaults to null.
 */
package com.valrera.petpal.core.entity.notification

data class HuanxinPushNetEntity(
    val EPush: HuanxinPushReport? = null,
    val f: String? = null,
    val m: String? = null,
    val t: String? = null,
    val g: String? = null,
    val e: String? = null
)
