package com.valrera.petpal.core.entity.huanxinmsg

/**
 * Msg21WorkUIEntity
 *
 */
data class Msg21WorkUIEntity(
    val workId: String = "",
    val userImage: String = "",
    val nickname: String = "",
    val content: String = "",
    val cover: String = "",
    val width: String = "",
    val height: String = "",
    )
