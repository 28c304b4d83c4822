/*
 * Bundles paging, filters, scope and sort order for a post list request, and every field is
 * nullable and defaults to null.
 */
package com.valrera.petpal.core.entity.square

data class RequestPostListNetEntity(
    val pageNo: Long? = null,
    val pageSize: Long? = null,
    var isToday: Boolean? = null,
    var uuid: String? = null,
    val scene: SceneNetEntity? = null,
    val bizType: BizTypeNetEntity? = null,
    val adoptPetCondition: AdoptPetConditionNetEntity? = null,//领养搜索条件
    val cityCode: String? = null,//区号
    val givePetCondition: GivePetConditionNetEntity? = null,//送养搜索条件
    val feedId: String? = null,
    val mediaType: String? = null,
    val scope: ScopeNetEntity? = null,//领养或者送养的范围
    var sortBy: SortByNetEntity? = null,//排序
)
