/*
 * Wraps a list of search filter groups, which defaults to empty.
 */
package com.valrera.petpal.core.entity.square

data class SearchEnterFilterUiEntity(val filterList: List<SearchParentUiEntity> = emptyList())
