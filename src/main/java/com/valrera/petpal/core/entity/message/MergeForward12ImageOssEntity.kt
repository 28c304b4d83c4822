package com.valrera.petpal.core.entity.message

import com.google.gson.annotations.SerializedName

/**
 * 12-图片 图片Oss存储
 * @property imageUrl 图片展示地址
 * @property ossImageUrl 图片资源Oss地址
 * @property width 图片宽度
 * @property height 图片高度
 * @property imageSize 图片尺寸
 */
data class MergeForward12ImageOssEntity(
    var imageUrl: String? = null,
    var ossImageUrl: String? = null,
    @SerializedName(alternate = ["imageWidth"], value = "width")
    var width: Int? = null,
    @SerializedName(alternate = ["imageHeight"], value = "height")
    var height: Int? = null,
    var imageSize: Long? = null,
)
