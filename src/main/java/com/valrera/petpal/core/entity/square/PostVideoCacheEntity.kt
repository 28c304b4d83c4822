/*
 * Mutable record of one video's id, address, length, cover and size; every field defaults to empty
 * or zero.
 */
package com.valrera.petpal.core.entity.square

data class PostVideoCacheEntity(
    var videoId: String = "",
    var videoUrl: String = "",
    var duration: Long =  0L,
    var cover: String = "",
    var width: Int = 0,
    var height: Int = 0
)
