package com.valrera.petpal.core.entity.square

/**
 *
 * @ProjectName:    PetPal
 * @Description:     本地存储的广场自定义操作情况
 */
data class SelfOptionCacheEntity(var isLiked: Boolean = false, var isCollect:Boolean = false, var isFollowed:Boolean = false)
