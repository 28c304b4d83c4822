/*
 * Request payload holding a single required petType string, with no defaults.
 */
package com.valrera.petpal.core.entity.agent

data class RequestSymptomListNetEntity(
    val petType: String
)
