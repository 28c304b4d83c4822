/*
 * Carries the same five read-only String fields as the cache entity, each defaulting to empty.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class Msg23MergeForwardUIEntity(
    val title: String = "",
    val summary: String = "",
    val compatibleText: String = "",
    val localPath: String = "",
    val combineOssUrl: String = "",
)
