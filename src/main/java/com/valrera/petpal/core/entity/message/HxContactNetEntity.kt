/*
 * Contact as received from the network: only a user id and remark.
 */
package com.valrera.petpal.core.entity.message

data class HxContactNetEntity(
    val userId: String = "",
    val remark: String = ""
)
