package com.valrera.petpal.core.entity.square

/**
 * 发帖段视频信息实体
 */
data class EditAddNoteVideoNetEntity (
    val videoId: String? = null, //视频Id
    val url: String? = null,
    val cover: String? = null,//封面地址
    val duration: Int? = null,
    val height: Int? = null,//视频高度
    val width: Int? = null//视频宽度
)
