/*
 * Names each source a post list can be loaded from. Only the three same-city variants carry a
 * cityCode; all other sources are singleton objects. A when over this sealed class can therefore
 * be exhaustive without an else branch.
 */
package com.valrera.petpal.core.entity.square

/**
 * The data-class variants compare by cityCode, so two same-city sources with different codes are
 * not equal. Each object is equal only to itself.
 */
sealed class PostFromType {
    /** 首页-同城 */
    data class MainSameCity(
        val cityCode: String
    ) : PostFromType()

    /** 首页-关注 */
    object MainFollow : PostFromType()

    /** 首页-宠友圈 */
    object MainPetCircle : PostFromType()

    /** 首页-短视频 */
    object MainShortVideo : PostFromType()

    /** 分享点子-最热 */
    object ShareHot : PostFromType()

    /** 分享点子-最新 */
    object ShareNew : PostFromType()

    /** 个人中心-笔记 */
    object MineUserCenterNote : PostFromType()

    /** 个人中心-收藏 */
    object MineUserCenterFavorite : PostFromType()

    /** 个人中心-草稿 */
    object MineUserCenterDraft : PostFromType()

    /** 其他人用户主页-笔记 */
    object OtherUserCenterNote : PostFromType()

    /** 搜索-笔记 */
    object SearchNote : PostFromType()

    /** 购兽-同城 */
    data class BuySameCity(
        val cityCode: String
    ) : PostFromType()

    /** 售兽-同城 */
    data class SellSameCity(
        val cityCode: String
    ) : PostFromType()

    /** 购兽-全部地区 */
    object BuyAll : PostFromType()

    /** 售兽-全部地区 */
    object SellAll : PostFromType()
}
