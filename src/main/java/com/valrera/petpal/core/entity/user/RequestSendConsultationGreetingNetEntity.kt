package com.valrera.petpal.core.entity.user

/**
 * 描述 : 医生发送问候语通知用户
 */
data class RequestSendConsultationGreetingNetEntity(
    /**
     * 医生用户ID
     */
    val doctorUserId: String? = null
)
