/*
 * Holds a versioned emoji index map, with its generation time and entry count.
 */
package com.valrera.petpal.core.entity.emoji

data class EmojiIndexEntity(
    val version: String = "",
    val generatedAt: Long = 0L,
    val count: Int = 0,
    val index: Map<String, String> = emptyMap()
)
