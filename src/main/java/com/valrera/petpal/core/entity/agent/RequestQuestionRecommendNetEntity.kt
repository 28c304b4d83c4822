/*
 * Optional filters for a recommendation request; every field defaults to null.
 */
package com.valrera.petpal.core.entity.agent

data class RequestQuestionRecommendNetEntity(
    val bizType: String? = null,
    val parentCategoryId: Int? = null,
    val limit: Int? = null
)
