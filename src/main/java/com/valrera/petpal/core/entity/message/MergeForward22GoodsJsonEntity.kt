/*
 * Holds five nullable string fields; goodsPrice is a String, so no numeric checks happen here.
 */
package com.valrera.petpal.core.entity.message

data class MergeForward22GoodsJsonEntity(
    var goodsId: String? = null,
    var goodsName: String? = null,
    var goodsImage: String? = null,
    var goodsPrice: String? = null,
    var goodsUrl: String? = null
)
