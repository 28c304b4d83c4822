/*
 * Pairs a required report id with a required image URL, both non-null strings.
 */
package com.valrera.petpal.core.entity.pet_identification

data class RequestTeethRetryUploadImageNetEntity(val reportId: String, val imageUrl: String,)
