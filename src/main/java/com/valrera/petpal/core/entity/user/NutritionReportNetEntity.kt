/*
 * Holds one nutrition report record. Every field is nullable and defaults to null, so partial
 * input still builds an instance.
 */
package com.valrera.petpal.core.entity.user

data class NutritionReportNetEntity(
    val id: String? = null,
    val createTime: String? = null,
    val petName: String? = null,
    val petImage: String? = null,
    val title: String? = null,
    val description: String? = null,
    val status: String? = null,
    val failMessage: String? = null,
    val sessionId: String? = null
)
