/*
 * Wraps a list of SearchParentUiEntity filter groups, empty rather than null by default.
 */
package com.valrera.petpal.core.entity.square

data class BuyEnterFilterUiEntity(
    val filterList: List<SearchParentUiEntity> = emptyList()
)
