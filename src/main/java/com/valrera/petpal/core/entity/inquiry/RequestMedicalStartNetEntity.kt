package com.valrera.petpal.core.entity.inquiry

/**
 * 快速问诊开始接口入参。
 *
 * @property doctorUserId 目标医生 ID
 * @property petId 宠物 ID（可选）
 */
data class RequestMedicalStartNetEntity(
    val doctorUserId: String?,
    val petId: String? = null,
)
