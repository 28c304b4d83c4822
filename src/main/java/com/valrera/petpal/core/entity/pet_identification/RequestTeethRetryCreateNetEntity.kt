/*
 * Wraps one required report id string; the trailing comma changes nothing.
 */
package com.valrera.petpal.core.entity.pet_identification

data class RequestTeethRetryCreateNetEntity(val reportId: String,)
