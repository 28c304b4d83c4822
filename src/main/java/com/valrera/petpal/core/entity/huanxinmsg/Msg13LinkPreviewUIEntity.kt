package com.valrera.petpal.core.entity.huanxinmsg

/** 链接预览 */
data class Msg13LinkPreviewUIEntity(
    /** 标题 */
    val title: String = "",
    /** 描述 */
    val desc: String = "",
    /** 图片 */
    val image: String = "",
    /** 所链接到的 URL */
    val url: String = "",
)
