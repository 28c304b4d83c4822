/*
 * Converts cached search-condition groups and network share responses into UI entities. Each
 * filter entry point first builds a full AllSearchUiEntity from the cache. It then keeps only the
 * groups its screen shows, in a fixed order, and drops any group the cache left null. Share
 * mapping builds one UI channel per network channel and attaches the content whose key matches
 * that channel's code.
 */
package com.valrera.petpal.core.entity.map

import com.valrera.petpal.core.entity.square.AllSearchConditionCacheEntity
import com.valrera.petpal.core.entity.square.AllSearchUiEntity
import com.valrera.petpal.core.entity.square.BuyEnterFilterUiEntity
import com.valrera.petpal.core.entity.square.ItemStringCacheEntity
import com.valrera.petpal.core.entity.square.ParentCacheEntity
import com.valrera.petpal.core.entity.square.SearchChildUiEntity
import com.valrera.petpal.core.entity.square.SearchEnterFilterUiEntity
import com.valrera.petpal.core.entity.square.SearchParentUiEntity
import com.valrera.petpal.core.entity.square.SellEnterFilterUiEntity
import com.valrera.petpal.core.entity.square.ShareChannelNetEntity
import com.valrera.petpal.core.entity.square.ShareChannelUiEntity
import com.valrera.petpal.core.entity.square.ShareContentNetEntity
import com.valrera.petpal.core.entity.square.ShareContentUiEntity
import com.valrera.petpal.core.entity.square.ShareResponseNetEntity
import com.valrera.petpal.core.entity.square.ShareResponseUiEntity

/**
 * Each non-null cached group becomes a parent UI group, and null groups stay null. Every group
 * except healthStatus passes true, so isSingleSelect is false. healthStatus goes through the Alt
 * mapper with false, which makes it single-select.
 */
fun toAllSearchUiEntity(entity: AllSearchConditionCacheEntity): AllSearchUiEntity {
    return AllSearchUiEntity(
        sortOptions = entity.sortOptions?.toSearchParentUiEntity(true),
        healthStatus = entity.healthStatus?.toSearchParentUiEntityAlt(false),
        keepingPetExperience = entity.keepingPetExperience?.toSearchParentUiEntity(true),
        parentCategory = entity.parentCategory?.toSearchParentUiEntity(true),
        bizTypeOptions = entity.bizTypeOptions?.toSearchParentUiEntity(true),
        issueTimeOptions = entity.issueTimeOptions?.toSearchParentUiEntity(true),
        scopeOptions = entity.scopeOptions?.toSearchParentUiEntity(true),
        sex = entity.sex?.toSearchParentUiEntity(true),
        exerciseFrequency = entity.exerciseFrequency?.toSearchParentUiEntity(true),
        livingCondition = entity.livingCondition?.toSearchParentUiEntity(true),
        livingHabit = entity.livingHabit?.toSearchParentUiEntity(true)
    )
}

/**
 * Copies the parent's name and code onto each child, so a chosen item still carries its group's
 * identity.
 */
private fun ItemStringCacheEntity.toSearchChildUiEntity() = SearchChildUiEntity(
    title = this.parentName,
    titleCode = this.parentCode,
    itemName = this.childName,
    itemCode = this.childCode,
)

/**
 * isSingleSelect is the inverse of multipleChoice, and children keep their cached order.
 */
private fun ParentCacheEntity.toSearchParentUiEntity(
    multipleChoice: Boolean
) = SearchParentUiEntity(
    title = this.parentName,
    titleCode = this.parentCode,
    items = this.children.map { it.toSearchChildUiEntity() },
    isSingleSelect = !multipleChoice,
)

/**
 * Maps exactly like toSearchParentUiEntity; only the flag the caller passes differs.
 */
private fun ParentCacheEntity.toSearchParentUiEntityAlt(
    multipleChoice: Boolean
) = SearchParentUiEntity(
    title = this.parentName,
    titleCode = this.parentCode,
    items = this.children.map { it.toSearchChildUiEntity() },
    isSingleSelect = !multipleChoice,
)

/**
 * Keeps category, experience and habit in that order; for example, a null keepingPetExperience
 * yields a two-item list.
 */
fun toBuyEnterFilterUiEntity(entity: AllSearchConditionCacheEntity): BuyEnterFilterUiEntity {
    return BuyEnterFilterUiEntity(
        filterList = with(toAllSearchUiEntity(entity)) {
            listOfNotNull(parentCategory, keepingPetExperience, livingHabit)
        }
    )
}

/**
 * Keeps sort, business type, issue time and scope, in that order, skipping nulls.
 */
fun toSearchEnterFilterUiEntity(entity: AllSearchConditionCacheEntity): SearchEnterFilterUiEntity {
    return SearchEnterFilterUiEntity(
        filterList = with(toAllSearchUiEntity(entity)) {
            listOfNotNull(sortOptions, bizTypeOptions, issueTimeOptions, scopeOptions)
        }
    )
}

/**
 * Keeps category, sex, health, exercise and living condition, in that order, skipping nulls.
 */
fun toSellEnterFilterUiEntity(entity: AllSearchConditionCacheEntity): SellEnterFilterUiEntity {
    return SellEnterFilterUiEntity(
        filterList = with(toAllSearchUiEntity(entity)) {
            listOfNotNull(parentCategory, sex, healthStatus, exerciseFrequency, livingCondition)
        }
    )
}

fun ShareResponseNetEntity.toShareResponseUIEntity(): ShareResponseUiEntity {
    // Keys are channel codes. A channel whose code is not a key, or whose matched content is null,
    // gets null content.
    val shareContentMap = mapOf(
        "app_friend" to this.friend,
        "wx" to this.wx,
        "wxm" to this.wxm,
        "qq" to this.qq,
        "wb" to this.wb,
        "xhs" to this.xhs,
        "dy" to this.dy,
        "xz" to this.xz
    )

    return ShareResponseUiEntity(
        shareChannelList = this.shareChannelList?.map { channel ->
            channel.toShareChannelUiEntity()
                .copy(content = shareContentMap[channel.code]?.toShareContentUiEntity())
        } ?: emptyList()
    )
}

/**
 * content starts null and is filled by the copy in toShareResponseUIEntity.
 */
private fun ShareChannelNetEntity.toShareChannelUiEntity() = ShareChannelUiEntity(
    appKey = this.appKey,
    code = this.code,
    icon = this.icon,
    name = this.name,
    content = null
)

private fun ShareContentNetEntity.toShareContentUiEntity() = ShareContentUiEntity(
    description = this.description,
    pics = this.pics,
    title = this.title,
    url = this.url,
    wxQrCodeUrl = this.wxQrCodeUrl,
    appDownUrl = this.appDownUrl,
    shareNickName = this.shareNickName,
    shareSceneId = this.shareSceneId,
    shareUserImage = this.shareUserImage
)
