/*
 * Immutable image display state; unlike the network entity, size defaults to 0 and URLs to empty
 * strings, not null.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class Msg12ImageUIEntity(
    /** 图片地址，可能是本地，也可能是网络地址 */
    val imageUrl: String = "",
    val localImagePath: String = "",
    val ossImageUrl: String = "",
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
    val imageSize: Long = 0,
    /** 发送状态 */
    val sendStatus: FileSendStatus = FileSendStatus.UNKNOWN,
    /** 发送进度 */
    val sendProgress: Int = 0,
)
