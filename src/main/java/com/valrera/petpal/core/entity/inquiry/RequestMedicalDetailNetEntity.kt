/*
 * Carries one nullable id with no default, so callers must pass it explicitly.
 */
package com.valrera.petpal.core.entity.inquiry

data class RequestMedicalDetailNetEntity(
    val id: String?
)
