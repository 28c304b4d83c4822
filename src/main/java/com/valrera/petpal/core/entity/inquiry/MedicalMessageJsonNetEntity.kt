/*
 * Holds one chat message parsed by Gson, with its content nested in payload.
 */
package com.valrera.petpal.core.entity.inquiry

import com.google.gson.annotations.SerializedName

/**
 * JSON keys chat_type and msg_id map onto these camelCase properties.
 */
data class MedicalMessageJsonNetEntity(val timestamp: String? = null,
                                       @SerializedName("chat_type") val chatType: String? = null,
                                       @SerializedName("msg_id") val msgId: String? = null,
                                       val payload: MedicalMessagePayloadNetEntity? = null)
