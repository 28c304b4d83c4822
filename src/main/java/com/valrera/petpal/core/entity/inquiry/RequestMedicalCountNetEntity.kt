/*
 * Carries one optional integer status, which is null by default.
 */
package com.valrera.petpal.core.entity.inquiry

data class RequestMedicalCountNetEntity(
    val status: Int? = null
)
