package com.valrera.petpal.core.entity.perception

import com.google.gson.annotations.SerializedName

/**
 * 校正返回
 */
data class PetIdentityCardUpdateNetEntity(
    val recognizeResult: Boolean = false,
    @SerializedName(value = "failMessage", alternate = ["failMesage"])
    val failMessage: String? = null,
    val cardId: String? = null
)
