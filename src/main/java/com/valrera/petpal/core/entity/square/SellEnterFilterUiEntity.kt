package com.valrera.petpal.core.entity.square

/**
 *
 * @ProjectName:    PetPal
 * @Description:     参数
 */
data class SellEnterFilterUiEntity(val filterList: List<SearchParentUiEntity> = emptyList())
