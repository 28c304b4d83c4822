package com.valrera.petpal.core.entity.perception

/**
 * 内心独白 UI
 * @property videoUrl  视频链接
 * @property videoCover  视频封面图
 * @property petCategory  宠物物种
 * @property title  标题
 * @property content  正文
 * @property tag 组件名
 * @property other 其他组件
 */
data class MonologueUIEntity(
    val videoUrl: String? = null,
    val videoCover: String? = null,
    val petCategory: String? = null,
    val title: String? = null,
    val content: String? = null,
    val tag: String? = null,
    val other: List<MonologueOtherUIEntity>? = null,
)
