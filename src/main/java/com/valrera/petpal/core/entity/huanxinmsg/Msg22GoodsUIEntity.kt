/*
 * Read-only copy of the six goods fields in the cache entity, each defaulting to an empty string.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class Msg22GoodsUIEntity(
    val goodsId: String = "",
    val goodsName: String = "",
    val goodsImage: String = "",
    val goodsPrice: String = "",
    val goodsStack: String = "",
    val goodsUrl: String = "",
)
