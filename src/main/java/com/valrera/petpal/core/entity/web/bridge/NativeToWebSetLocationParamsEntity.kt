/*
 * Location details Native passes to the web page; every field is a nullable string that defaults
 * to null.
 */
package com.valrera.petpal.core.entity.web.bridge

import androidx.annotation.Keep

@Keep
data class NativeToWebSetLocationParamsEntity(
    val lat: String? = null,  //纬度
    val lot: String? = null,  //经度
    val province: String? = null,  //省份
    val city: String? = null,  //城市
    val district: String? = null,  //区县
    val address: String? = null,  //地址
)
