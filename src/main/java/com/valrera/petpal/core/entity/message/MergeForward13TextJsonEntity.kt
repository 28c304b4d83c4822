package com.valrera.petpal.core.entity.message

/**
 * 13-文本 Json 内容
 * @property text 文本内容
 */
data class MergeForward13TextJsonEntity(
    var text: String? = null,
)
