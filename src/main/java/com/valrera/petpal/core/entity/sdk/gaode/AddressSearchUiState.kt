package com.valrera.petpal.core.entity.sdk.gaode

/**
 * 搜索页面状态
 */
data class AddressSearchUiState(

    val isLoading: Boolean = false, // 加载中
    val searchResults: List<AddressPoiUiEntity> = emptyList(), // 搜索结果
    val searchKeyword: String = "", // 搜索关键词
    val currentCity: String = "全国", // 当前城市
    val currentCityCode: String = "", // 当前城市编码
    val errorMessage: String = "", // 搜索为空，数据加载错误，状态提示
    val hasMore: Boolean = false, // 是否可以加载更多
    val currentPage: Int = 1 // 当前页码

)
