/*
 * Holds an optional id and ten nullable Boolean flags, all defaulting to null, so a caller can set
 * only the flags it needs.
 */
package com.valrera.petpal.core.entity.config

data class RequestUpdateUserSettingNetEntity(
    val id: String? = null,
    val likeNotice: Boolean? = null,
    val commentNotice: Boolean? = null,
    val collection: Boolean? = null,
    val follow: Boolean? = null,
    val recognitionReport: Boolean? = null,
    val inquiryReport: Boolean? = null,
    val systemNotice: Boolean? = null,
    val dailyCare: Boolean? = null,
    val deworming: Boolean? = null,
    val inquiryTrack: Boolean? = null
)
