/*
 * Ten preference flags, all defaulting to true, plus two optional ids.
 */
package com.valrera.petpal.core.entity.config

/**
 * Since every parameter has a default, constructing it with no arguments enables every flag.
 */
data class UserSettingNetEntity(
    val id: String? = null,
    val userId: String? = null,

    val likeNotice: Boolean = true,
    val commentNotice: Boolean = true,
    val collection: Boolean = true,
    val follow: Boolean = true,

    val recognitionReport: Boolean = true,
    val inquiryReport: Boolean = true,
    val systemNotice: Boolean = true,

    val dailyCare: Boolean = true,
    val deworming: Boolean = true,
    val inquiryTrack: Boolean = true
)
