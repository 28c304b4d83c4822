/*
 * Defines a closed set of post-list cache sources, so a when over them can be exhaustive without
 * an else branch. Most are singleton objects; the three city-scoped sources are data classes
 * carrying city and cityCode.
 */
package com.valrera.petpal.core.entity.square

/**
 * Objects compare by identity, while the data-class sources are equal only when both city and
 * cityCode match, so each city yields a distinct value. A new subclass must be handled in every
 * exhaustive when.
 */
sealed class PostFromCacheEntity {
    /**
     * 关注的帖子缓存
     */
    object FollowCacheEntity: PostFromCacheEntity()
    /**
     * 推荐的帖子缓存
     */
    object RecommendCacheEntity: PostFromCacheEntity()
    /**
     * 同城的帖子缓存
     */
    data class LocalCacheEntity(
        val city: String,
        val cityCode: String
    ): PostFromCacheEntity()
    /**
     * 最新晒宠的帖子缓存
     */
    object ShareNewCacheEntity: PostFromCacheEntity()
    /**
     * 最热晒宠的帖子缓存
     */
    object ShareHotCacheEntity: PostFromCacheEntity()
    /**
     * 在售-全部的帖子缓存
     */
    object SellAllCacheEntity: PostFromCacheEntity()
    /**
     * 在售-同城的帖子缓存
     */
    data class SellLocalCacheEntity(
        val city: String,
        val cityCode: String
    ): PostFromCacheEntity()
    /**
     * 求购-全部的帖子缓存
     */
    object BuyAllCacheEntity: PostFromCacheEntity()
    /**
     * 求购-同城的帖子缓存
     */
    data class BuyLocalCacheEntity(
        val city: String,
        val cityCode: String
    ): PostFromCacheEntity()
    /**
     * 搜索帖子缓存
     */
    object SearchNoteCacheEntity: PostFromCacheEntity()
    /**
     * 我的笔记缓存
     */
    object MeUserNoteCacheEntity: PostFromCacheEntity()
    /**
     * 我的收藏缓存
     */
    object MeUserFavoriteCacheEntity: PostFromCacheEntity()
    /**
     * 我的草稿缓存
     */
    object MeUserDraftCacheEntity: PostFromCacheEntity()
}
