/*
 * Describes one filter group, with a title, a title code and child items.
 */
package com.valrera.petpal.core.entity.square

/**
 * Defaults to single selection, with every other field empty.
 */
data class SearchParentUiEntity(val title: String = "",
                                val titleCode: String = "",
                                val items: List<SearchChildUiEntity> = emptyList(),
                                val isSingleSelect:Boolean = true)
