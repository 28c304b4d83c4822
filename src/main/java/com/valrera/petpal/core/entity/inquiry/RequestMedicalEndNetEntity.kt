/*
 * Wraps a single nullable id, which must be given at construction because it has no default.
 */
package com.valrera.petpal.core.entity.inquiry

data class RequestMedicalEndNetEntity(
    val id: String?
)
