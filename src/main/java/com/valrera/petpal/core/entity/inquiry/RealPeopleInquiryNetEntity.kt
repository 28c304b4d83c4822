/*
 * Holds one inquiry record: ids, a status code and its text, time strings, and nested user,
 * doctor-user and pet objects.
 */
package com.valrera.petpal.core.entity.inquiry

/**
 * All properties default to null, so any of them may be absent.
 */
data class RealPeopleInquiryNetEntity(
    val id: String? = null,
    val userId: String? = null,
    val doctorUserId: String? = null,
    val petId: String? = null,
    val status: Int? = null,
    val statusDesc: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val medicalStartTimeDesc: String? = null,
    val user: RealPeopleInquiryUserNetEntity? = null,
    val doctorUser: RealPeopleInquiryUserNetEntity? = null,
    val pet: RealPeopleInquiryPetNetEntity? = null
)
