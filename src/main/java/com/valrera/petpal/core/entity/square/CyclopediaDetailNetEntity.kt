/*
 * Carries a cyclopedia detail record with its author's user info. Text fields and tagList default
 * to null, while counts, followRelationType and isLike default to 0 or false.
 */
package com.valrera.petpal.core.entity.square

data class CyclopediaDetailNetEntity(

    val id: String? = null,

    val userInfo: CyclopediaDetailUserInfoNetEntity? = null,

    val followRelationType: Int = 0,

    val isLike: Boolean = false,

    val title: String? = null,

    val content: String? = null,

    val issueDate: String? = null,

    val likeCount: Int = 0,

    val commentCount: Int = 0,

    val tagList: List<String>? = null,

    val cardType: String? = null,

    )
