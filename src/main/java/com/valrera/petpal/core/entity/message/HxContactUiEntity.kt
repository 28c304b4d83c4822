/*
 * A plain contact record for display, where every field defaults to empty.
 */
package com.valrera.petpal.core.entity.message

data class HxContactUiEntity(
    val userId: String = "",
    val displayName: String = "",
    val nickName: String = "",
    val avatarUrl: String = "",
    val remark: String = ""
)
