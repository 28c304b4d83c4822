/*
 * Network share response with one optional content entry per channel key and an optional channel
 * list.
 */
package com.valrera.petpal.core.entity.square

data class ShareResponseNetEntity(
    val dy: ShareContentNetEntity? = null,
    val friend: ShareContentNetEntity? = null,
    val qq: ShareContentNetEntity? = null,
    val shareChannelList: List<ShareChannelNetEntity>? =null,
    val wb: ShareContentNetEntity? = null,
    val wx: ShareContentNetEntity? = null,
    val wxm: ShareContentNetEntity? =null,
    val xhs: ShareContentNetEntity? = null,
    val xz: ShareContentNetEntity? = null
)
