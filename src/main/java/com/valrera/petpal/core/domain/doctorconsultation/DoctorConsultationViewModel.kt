/*
 * Exposes doctor-consultation queries and actions as suspend functions, each handing one call on
 * the injected IDoctorConsultationNet to the inherited tryCatchError under a label. The one
 * exception is the benefit-value query, which goes through IMemberNet. Results return to the
 * caller as nullable entities, and this class keeps no state of its own beyond what NetViewModel
 * holds. Only the benefit-value and page-list queries push NetState.Success, and only after a
 * non-null result, so every other call leaves the shared net state as it was.
 */
package com.valrera.petpal.core.domain.doctorconsultation

import com.valrera.petpal.core.domain.member.IMemberNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.inquiry.InquiryBenefitValueNetEntity
import com.valrera.petpal.core.entity.inquiry.MedicalCountNetEntity
import com.valrera.petpal.core.entity.inquiry.MedicalMessageNetEntity
import com.valrera.petpal.core.entity.inquiry.MedicalOnlineTimeNetEntity
import com.valrera.petpal.core.entity.inquiry.MedicalPermissionNetEntity
import com.valrera.petpal.core.entity.inquiry.MedicalStartNetEntity
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryNetEntity
import com.valrera.petpal.core.entity.inquiry.RealPeopleInquiryPageNetEntity
import com.valrera.petpal.core.entity.network.NetState

/**
 * Both network interfaces come in through the constructor, so tests or callers can supply any
 * implementation.
 */
class DoctorConsultationViewModel(
    private val doctorConsultationNet: IDoctorConsultationNet, private val memberNet: IMemberNet
) : NetViewModel() {

    /**
     * Overrides the inherited tag with this class's name.
     */
    override var TAG: String = "DoctorConsultationViewModel"

    /**
     * 查询真人问诊权益值
     */
    suspend fun requestMedicalBenefitValue(
        targetUserId: String? = null
    ): InquiryBenefitValueNetEntity? {
        // The label passed to tryCatchError matches this method's name, and the call's outcome
        // becomes the nullable result.
        val result = tryCatchError("requestMedicalBenefitValue") {
            memberNet.requestBenefitValue(IMMORTAL_INQUIRY_BENEFIT_CODE, targetUserId)
        }
        // Success is reported only for a non-null result, so a null result leaves the net state
        // unchanged.
        result?.let {
            updateNetState(NetState.Success())
        }
        return result
    }

    /**
     * 查询问诊数量
     */
    suspend fun requestMedicalCount(
        status: Int? = null
    ): MedicalCountNetEntity? {
        // No net state is updated here, unlike the benefit and page-list queries.
        return tryCatchError("requestMedicalCount") {
            doctorConsultationNet.requestMedicalCount(status)
        }
    }

    /**
     * 查询问诊详情
     */
    suspend fun requestMedicalDetail(
        id: String
    ): RealPeopleInquiryNetEntity? {
        return tryCatchError("requestMedicalDetail") {
            doctorConsultationNet.requestMedicalDetail(id)
        }
    }

    /**
     * 结束问诊
     *
     * id:问诊id
     */
    suspend fun requestMedicalEnd(
        id: String
    ): Boolean? {
        return tryCatchError("requestMedicalEnd") {
            doctorConsultationNet.requestMedicalEnd(id)
        }
    }

    /**
     * 获取问诊双方沟通消息记录
     */
    suspend fun requestMedicalMessage(
        medicalId: String,
        lastId: String? = null,
        limit: Int? = null
    ): List<MedicalMessageNetEntity>? {
        // lastId and limit default to null and are forwarded unchanged, so paging through messages
        // is left to the caller.
        return tryCatchError("requestMedicalMessage") {
            doctorConsultationNet.requestMedicalMessage(medicalId, lastId, limit)
        }
    }

    /**
     * 查询问诊在线时长
     */
    suspend fun requestMedicalOnlineTime(): MedicalOnlineTimeNetEntity? {
        return tryCatchError("requestMedicalOnlineTime") {
            doctorConsultationNet.requestMedicalOnlineTime()
        }
    }

    /**
     * 查询问诊权限
     */
    suspend fun requestMedicalPermission(
        targetUserId: String
    ): MedicalPermissionNetEntity? {
        return tryCatchError("requestMedicalPermission") {
            doctorConsultationNet.requestMedicalPermission(targetUserId)
        }
    }

    /**
     * 开启问诊
     *
     * doctorUserId:医生id
     * petId:宠物id
     */
    suspend fun requestMedicalStart(
        doctorUserId: String, petId: String? = null
    ): MedicalStartNetEntity? {
        return tryCatchError("requestMedicalStart") {
            doctorConsultationNet.requestMedicalStart(doctorUserId, petId)
        }
    }

    /**
     * 分页查询真人问诊列表
     * pageNo	当前页码
     * pageSize	每页大小
     * status	状态
     * targetUserId	目标用户id
     * petId	宠物id
     */
    suspend fun requestPageList(
        pageNo: Int,
        pageSize: Int,
        status: Int? = null,
        targetUserId: String? = null,
        petId: String? = null,
    ): RealPeopleInquiryPageNetEntity? {
        // The label names the underlying list call rather than this method, which is worth knowing
        // when searching for it.
        val result = tryCatchError("requestRealPeopleInquiryPageList") {
            doctorConsultationNet.requestRealPeopleInquiryList(
                pageNo,
                pageSize,
                status,
                targetUserId,
                petId
            )
        }
        // This marks the list load as successful only when a page entity comes back, mirroring
        // requestMedicalBenefitValue.
        result?.let {
            updateNetState(NetState.Success())
        }
        return result
    }

    private companion object {
        /**
         * This fixed code is sent as the first argument of memberNet.requestBenefitValue, and it
         * is private so callers cannot ask for another benefit through this view model.
         */
        const val IMMORTAL_INQUIRY_BENEFIT_CODE = "IMMORTAL_INQUIRY"
    }
}
