/*
 * Carries an optional goods id, name, image and URL; omitted fields stay null.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class HxQuote41GoodsNetEntity(
    val goodsId: String? = null,
    val goodsName: String? = null,
    val goodsImage: String? = null,
    val goodsUrl: String? = null
)
