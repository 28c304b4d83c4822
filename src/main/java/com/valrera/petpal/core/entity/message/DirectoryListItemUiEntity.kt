/*
 * Describes one directory list row; every field has a default, so a no-argument instance is a
 * Contact row with empty text and a zero badge.
 */
package com.valrera.petpal.core.entity.message

data class DirectoryListItemUiEntity(
    val id: String = "",
    val type: DirectoryListItemType = DirectoryListItemType.Contact,
    val title: String = "",
    val highlightText: String = "",
    val subtitle: String = "",
    val isSearchResultStyle: Boolean = false,
    val avatarUrl: String = "",
    val badgeCount: Int = 0,
    val sectionTitle: String = "",
    val targetId: String = ""
)
