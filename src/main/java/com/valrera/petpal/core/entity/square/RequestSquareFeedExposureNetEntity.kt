package com.valrera.petpal.core.entity.square

/**
 * 广场feed曝光上报 请求实体类
 */
data class RequestSquareFeedExposureNetEntity(
    val feedId: String? = null,
)
