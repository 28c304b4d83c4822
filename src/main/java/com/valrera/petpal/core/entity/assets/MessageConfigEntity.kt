/*
 * Holds the list of supported message type strings, which has no default and must be passed to the
 * constructor.
 */
package com.valrera.petpal.core.entity.assets

data class MessageConfigEntity(
    val supportedTypes: List<String> // 支持的消息类型列表
)
