/*
 * Maps each doctor-consultation call of IDoctorConsultationNet onto the V1 API. Each method packs
 * its arguments into a request entity, makes the matching API call inside executeNetworkRequest,
 * and passes the response to handleApiResponse, whose value becomes the method's result. Each
 * method gives the same label string to both helpers. The only state is the injected API, so calls
 * need no set order.
 */
package com.valrera.petpal.core.network.service

import com.valrera.petpal.core.domain.doctorconsultation.IDoctorConsultationNet
import com.valrera.petpal.core.entity.inquiry.MedicalCountNetEntity
import com.valrera.petpal.core.entity.inquiry.MedicalMessageNetEntity
import com.valrera.petpal.core.entity.inquiry.MedicalOnlineTimeNetEntity
import com.valrera.petpal.core.entity.inquiry.MedicalPermissionNetEntity
import com.valrera.petpal.core.entity.inquiry.MedicalStartNetEntity
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryPageNetEntity
import com.valrera.petpal.core.entity.inquiry.RequestMedicalCountNetEntity
import com.valrera.petpal.core.entity.inquiry.RequestMedicalDetailNetEntity
import com.valrera.petpal.core.entity.inquiry.RequestMedicalEndNetEntity
import com.valrera.petpal.core.entity.inquiry.RequestMedicalMessageNetEntity
import com.valrera.petpal.core.entity.inquiry.RequestMedicalPermissionNetEntity
import com.valrera.petpal.core.entity.inquiry.RequestMedicalStartNetEntity
import com.valrera.petpal.core.entity.inquiry.RequestRealPeopleInquiryPageNetEntity
import com.valrera.petpal.core.network.api.v1.DoctorConsultationV1NetApi

/**
 * The API is supplied through the constructor; executeNetworkRequest and handleApiResponse come
 * from BaseNetworkService.
 */
class DoctorConsultationNetworkService(
    private val doctorConsultationApi: DoctorConsultationV1NetApi
) : BaseNetworkService(), IDoctorConsultationNet {

    /**
     * A null status is passed into the request entity unchanged; this class adds no default or
     * check.
     */
    override suspend fun requestMedicalCount(status: Int?): MedicalCountNetEntity {
        return executeNetworkRequest(
            source = "问诊数量"
        ) {
            // The lambda's last expression, the handleApiResponse call, is the block's value, so
            // its type has to fit the declared return type of each method.
            val response = doctorConsultationApi.requestMedicalCountV1(
                RequestMedicalCountNetEntity(status = status)
            )
            handleApiResponse(response, "问诊数量")
        }
    }

    override suspend fun requestMedicalDetail(id: String?): RealPeopleInquiryNetEntity {
        return executeNetworkRequest(
            source = "问诊详情"
        ) {
            val response = doctorConsultationApi.requestMedicalDetailV1(
                RequestMedicalDetailNetEntity(id = id)
            )
            handleApiResponse(response, "问诊详情")
        }
    }

    /**
     * The Boolean result is whatever handleApiResponse yields for this response; this method adds
     * no meaning to true or false.
     */
    override suspend fun requestMedicalEnd(id: String?): Boolean {
        return executeNetworkRequest(
            source = "结束问诊"
        ) {
            val response = doctorConsultationApi.requestMedicalEndV1(
                RequestMedicalEndNetEntity(id = id)
            )
            handleApiResponse(response, "结束问诊")
        }
    }

    /**
     * medicalId, lastId and limit all go out unchanged, nulls included, so any default for a
     * missing cursor or limit is decided outside this class.
     */
    override suspend fun requestMedicalMessage(
        medicalId: String?,
        lastId: String?,
        limit: Int?
    ): List<MedicalMessageNetEntity> {
        return executeNetworkRequest(
            source = "问诊消息"
        ) {
            val response = doctorConsultationApi.requestMedicalMessageV1(
                RequestMedicalMessageNetEntity(
                    medicalId = medicalId,
                    lastId = lastId,
                    limit = limit
                )
            )
            handleApiResponse(response, "问诊消息")
        }
    }

    override suspend fun requestMedicalOnlineTime(): MedicalOnlineTimeNetEntity {
        return executeNetworkRequest(
            source = "问诊在线时间"
        ) {
            // This is the only call that sends no request entity, because checkMedicalOnlineTimeV1
            // takes no arguments.
            val response = doctorConsultationApi.checkMedicalOnlineTimeV1()
            handleApiResponse(response, "问诊在线时间")
        }
    }

    override suspend fun requestMedicalPermission(targetUserId: String?): MedicalPermissionNetEntity {
        return executeNetworkRequest(
            source = "问诊权限"
        ) {
            val response = doctorConsultationApi.requestMedicalPermissionV1(
                RequestMedicalPermissionNetEntity(targetUserId = targetUserId)
            )
            handleApiResponse(response, "问诊权限")
        }
    }

    /**
     * Both IDs are forwarded as given, and neither one is checked for null here.
     */
    override suspend fun requestMedicalStart(doctorUserId: String?, petId: String?): MedicalStartNetEntity {
        return executeNetworkRequest(
            source = "发起问诊"
        ) {
            val response = doctorConsultationApi.requestMedicalStartV1(
                RequestMedicalStartNetEntity(doctorUserId = doctorUserId, petId = petId)
            )
            handleApiResponse(response, "发起问诊")
        }
    }

    /**
     * pageNo and pageSize are non-null while the three filters may be null. There is no range
     * check here, so values such as pageNo 0 or a negative pageSize reach the API as they are.
     */
    override suspend fun requestRealPeopleInquiryList(
        pageNo: Int,
        pageSize: Int,
        status: Int?,
        targetUserId: String?,
        petId: String?
    ): RealPeopleInquiryPageNetEntity {
        return executeNetworkRequest(
            source = "问诊列表"
        ) {
            // The five arguments are copied one-to-one into the page request entity by name.
            val response = doctorConsultationApi.requestRealPeopleInquiryListV1(
                RequestRealPeopleInquiryPageNetEntity(
                    pageNo = pageNo,
                    pageSize = pageSize,
                    status = status,
                    targetUserId = targetUserId,
                    petId = petId
                )
            )
            handleApiResponse(response, "问诊列表")
        }
    }

}
