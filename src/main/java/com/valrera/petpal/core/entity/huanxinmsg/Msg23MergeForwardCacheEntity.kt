package com.valrera.petpal.core.entity.huanxinmsg

/**
 * 合并转发
 */
data class Msg23MergeForwardCacheEntity(
    val title: String = "",
    val summary: String = "",
    val compatibleText: String = "",
    val localPath: String = "",
    val combineOssUrl: String = "",
)
