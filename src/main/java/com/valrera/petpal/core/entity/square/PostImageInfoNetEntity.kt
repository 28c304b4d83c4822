/*
 * Network form of image info. Every field is nullable, and the sizes are Long rather than Int.
 */
package com.valrera.petpal.core.entity.square

data class PostImageInfoNetEntity(
    val height: Long? = null, // 图片高
    val imageUrl: String? = null, // 图片URL
    val width: Long? = null // 图片宽
)
