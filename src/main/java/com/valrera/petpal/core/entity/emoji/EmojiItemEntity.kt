/*
 * Pairs an emoji name with the path of its file.
 */
package com.valrera.petpal.core.entity.emoji

data class EmojiItemEntity(
    val name: String,
    val filePath: String
)
