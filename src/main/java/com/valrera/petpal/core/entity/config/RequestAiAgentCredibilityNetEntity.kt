/*
 * Carries one source string; callers may omit it for the default.
 */
package com.valrera.petpal.core.entity.config

data class RequestAiAgentCredibilityNetEntity(
    val source: String = ""
)
