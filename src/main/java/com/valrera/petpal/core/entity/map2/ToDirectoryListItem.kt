/*
 * Builds directory list rows from group info, contacts, contact requests, and footer and section
 * markers. Group and contact rows use the same identifier for both id and targetId. Footer and
 * section rows set no targetId or avatar, and their ids come from a prefixed string.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.message.DirectoryListItemType
import com.valrera.petpal.core.entity.message.DirectoryListItemUiEntity
import com.valrera.petpal.core.entity.message.HxContactRequestUiEntity
import com.valrera.petpal.core.entity.message.HxContactUiEntity
import com.valrera.petpal.core.entity.message.HxGroupChatInfoCacheEntity

/**
 * 功能：通讯录项转换方法
 */

internal fun toDirectoryGroupItem(entity: HxGroupChatInfoCacheEntity) =
    DirectoryListItemUiEntity(
        id = entity.id,
        type = DirectoryListItemType.Group,
        title = entity.name,
        avatarUrl = entity.avatarUrl,
        targetId = entity.id,
    )

/**
 * The title prefers remark, then nickName, then displayName. The nickname is shown as a subtitle
 * only when a remark fills the title, and link is passed through as highlightText.
 */
internal fun toDirectorySearchContactItem(entity: HxContactUiEntity, link: String = "") =
    DirectoryListItemUiEntity(
        id = entity.userId,
        type = DirectoryListItemType.Contact,
        title = entity.remark.ifBlank { entity.nickName.ifBlank { entity.displayName } },
        subtitle = if (entity.remark.isNotBlank() && entity.nickName.isNotBlank()) {
            "昵称：${entity.nickName}"
        } else {
            ""
        },
        highlightText = link,
        isSearchResultStyle = true,
        avatarUrl = entity.avatarUrl,
        targetId = entity.userId,
    )

/**
 * Plain contact rows always show displayName, with no remark or nickname logic.
 */
internal fun toDirectoryContactItem(entity: HxContactUiEntity) =
    DirectoryListItemUiEntity(
        id = entity.userId,
        type = DirectoryListItemType.Contact,
        title = entity.displayName,
        avatarUrl = entity.avatarUrl,
        targetId = entity.userId,
    )

/**
 * The request reason becomes the subtitle.
 */
internal fun toDirectoryContactRequestItem(entity: HxContactRequestUiEntity) =
    DirectoryListItemUiEntity(
        id = entity.userId,
        type = DirectoryListItemType.Contact,
        title = entity.displayName,
        subtitle = entity.reason,
        avatarUrl = entity.avatarUrl,
        targetId = entity.userId,
    )

/**
 * The count string is used as the title. The "footer:" prefix keeps this id apart from a section
 * id built from the same string.
 */
internal fun toDirectoryFooterItem(count: String) =
    DirectoryListItemUiEntity(
        id = "footer:$count",
        type = DirectoryListItemType.Footer,
        title = count,
    )

/**
 * Section rows carry the key only as sectionTitle and have no title.
 */
internal fun toDirectorySectionItem(key: String) =
    DirectoryListItemUiEntity(
        id = "section:$key",
        type = DirectoryListItemType.Section,
        sectionTitle = key,
    )
