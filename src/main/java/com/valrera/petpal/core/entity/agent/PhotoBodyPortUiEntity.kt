package com.valrera.petpal.core.entity.agent

/**
 * 身体部位信息 - 显示用
 */
data class PhotoBodyPortUiEntity(
    val photoUrl: String = "",
    val bodyPortType: String = "",
    val bodyPortName: String = "",
    val trackId: Int = 0
)
