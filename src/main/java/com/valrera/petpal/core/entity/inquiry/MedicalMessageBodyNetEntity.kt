package com.valrera.petpal.core.entity.inquiry

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * 网络返回的消息
 */

data class MedicalMessageBodyNetEntity(
    val msg: String? = null,
    val type: String? = null,
    @SerializedName(value = "customEvent", alternate = ["event"])
    val customEvent: String? = null,
    val params: com.google.gson.JsonElement? = null,
    val ossImageUrl: String? = null,
    val imageUrl: String? = null,
    val url: String? = null,          // 图片路径
    val duration: com.google.gson.JsonElement? = null,
    val voiceDurationMs: com.google.gson.JsonElement? = null, // 音频时长 毫秒
)
