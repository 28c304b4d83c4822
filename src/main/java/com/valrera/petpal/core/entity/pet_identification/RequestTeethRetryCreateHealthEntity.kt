/*
 * Wraps one required report id string, with no default or null allowed.
 */
package com.valrera.petpal.core.entity.pet_identification

data class RequestTeethRetryCreateHealthEntity(val reportId: String)
