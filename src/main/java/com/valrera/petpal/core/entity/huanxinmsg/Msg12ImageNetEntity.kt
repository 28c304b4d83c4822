/*
 * Every field is nullable and defaults to null, so a missing size or dimension differs from zero.
 */
package com.valrera.petpal.core.entity.huanxinmsg

data class Msg12ImageNetEntity(
    /** 图片服务器地址 */
    var ossImageUrl: String? = null,
    /** 图片宽 */
    var width: Int? = null,
    /** 图片高 */
    var height: Int? = null,
    var imageSize: Long? = null,
)
