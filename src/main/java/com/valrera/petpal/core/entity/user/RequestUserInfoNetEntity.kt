/*
 * Name and image default to null, sex to 0, and the tag id list to empty.
 */
package com.valrera.petpal.core.entity.user

data class RequestUserInfoNetEntity(
    val nickName: String? = null,
    val image: String? = null,
    val sex: Int = 0,
    val userTagIdList: List<String> = emptyList(),
)
