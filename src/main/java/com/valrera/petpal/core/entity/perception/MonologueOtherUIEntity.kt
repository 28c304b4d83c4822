package com.valrera.petpal.core.entity.perception

/**
 * 内心独白其它 UI
 * @property title  标题
 * @property  tag 组件名
 * @property content 正文
 */
data class MonologueOtherUIEntity(
    val title: String? = null,
    val tag: String? = null,
    val content: String? = null,
)
