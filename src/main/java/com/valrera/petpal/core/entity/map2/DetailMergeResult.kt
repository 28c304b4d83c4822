package com.valrera.petpal.core.entity.map2

/**
 * 详情消息内的详情Json合并结果
 */
data class DetailMergeResult(
    val detailJson: String
)
