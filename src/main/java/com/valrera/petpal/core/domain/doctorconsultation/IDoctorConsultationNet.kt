/*
 * Declares the suspending network calls for doctor consultations: message history, start,
 * permission check, end, count by status, online hours, a paged list of real-people inquiries and
 * single detail lookup, each returning a parsed network entity or, for ending, a Boolean.
 */
package com.valrera.petpal.core.domain.doctorconsultation

import com.valrera.petpal.core.entity.inquiry.MedicalCountNetEntity
import com.valrera.petpal.core.entity.inquiry.MedicalMessageNetEntity
import com.valrera.petpal.core.entity.inquiry.MedicalOnlineTimeNetEntity
import com.valrera.petpal.core.entity.inquiry.MedicalPermissionNetEntity
import com.valrera.petpal.core.entity.inquiry.MedicalStartNetEntity
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryPageNetEntity

interface IDoctorConsultationNet {
    /**
     * Pages with a lastId and limit rather than the page number and size that
     * requestRealPeopleInquiryList takes; all three arguments are nullable.
     */
    suspend fun requestMedicalMessage(medicalId: String?, lastId: String?, limit: Int?): List<MedicalMessageNetEntity>

    suspend fun requestMedicalStart(doctorUserId: String?, petId: String?): MedicalStartNetEntity
    suspend fun requestMedicalPermission(targetUserId: String?): MedicalPermissionNetEntity

    suspend fun requestMedicalEnd(id: String?): Boolean

    suspend fun requestMedicalCount(status: Int?): MedicalCountNetEntity


    suspend fun requestMedicalOnlineTime(): MedicalOnlineTimeNetEntity

    suspend fun requestRealPeopleInquiryList(pageNo: Int, pageSize: Int, status: Int?, targetUserId: String?, petId: String?): RealPeopleInquiryPageNetEntity

    suspend fun requestMedicalDetail(id: String?): RealPeopleInquiryNetEntity

}
