/*
 * One note video: local source, uploaded URL and id, cover, duration and size.
 */
package com.valrera.petpal.core.entity.square

import java.util.UUID

/**
 * Default id is a fresh random UUID, so two default-built instances are unequal.
 */
data class AddNoteVideoUIEntity(
    val id: String = UUID.randomUUID().toString(),
    // 本地视频路径
    val localUri: String = "",
    // 本地视频存储路径
    val localPath: String = "",
    val videoUrl: String = "",
    val videoId: String = "",
    val cover: String = "",
    val duration: Int = 0,
    val height: Int = 0,
    val width: Int = 0,
    // 是否是添加的视频
    val isAddVideo: Boolean = false
)
