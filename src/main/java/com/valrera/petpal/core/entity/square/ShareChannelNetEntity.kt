/*
 * Carries a share channel's key, code, icon and name, all nullable.
 */
package com.valrera.petpal.core.entity.square

data class ShareChannelNetEntity(
    val appKey: String? = null,
    val code: String? = null,
    val icon: String? = null,
    val name: String? = null
)
