package com.valrera.petpal.core.entity.perception

/**
 * 生成返回
 */
data class PetIdentityCardGenerateNetEntity(
    val recognizeResult: Boolean = false,
    val failMessage: String? = null,
    val cardId: String? = null
)
