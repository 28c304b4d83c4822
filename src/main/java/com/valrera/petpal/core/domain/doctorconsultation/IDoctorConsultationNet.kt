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
     * Both paging arguments are optional; passing null leaves page position and size to the
     * implementation.
     */
    suspend fun requestMedicalMessage(
        inquiryId: String,
        lastMessageId: String? = null,
        pageSize: Int? = null,
    ): List<MedicalMessageNetEntity>

    suspend fun requestMedicalStart(inquiryId: String, remark: String? = null): MedicalStartNetEntity
    suspend fun requestMedicalPermission(inquiryId: String): MedicalPermissionNetEntity

    /**
     * Only a success flag comes back, not an updated entity.
     */
    suspend fun requestMedicalEnd(inquiryId: String): Boolean

    suspend fun requestMedicalCount(type: Int? = null): MedicalCountNetEntity


    suspend fun requestMedicalOnlineTime(): MedicalOnlineTimeNetEntity

    /**
     * status may be null, but keyword and sortOrder must always be supplied.
     */
    suspend fun requestRealPeopleInquiryList(
        page: Int,
        pageSize: Int,
        status: Int?,
        keyword: String,
        sortOrder: String,
    ): RealPeopleInquiryPageNetEntity

    /**
     * May return null, so callers must handle a missing inquiry.
     */
    suspend fun requestMedicalDetail(inquiryId: String): RealPeopleInquiryNetEntity?

}
