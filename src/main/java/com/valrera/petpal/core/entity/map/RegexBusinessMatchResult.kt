package com.valrera.petpal.core.entity.map

/**
 * Regex业务识别结果
 */
data class RegexBusinessMatchResult(
    val businessType: RegexBusinessType,
    val code: String,
    val rawText: String,
    val page: String? = null
)
