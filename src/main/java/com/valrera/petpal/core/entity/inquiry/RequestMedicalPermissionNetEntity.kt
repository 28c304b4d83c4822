package com.valrera.petpal.core.entity.inquiry

/**
 * 请求医生权限接口入参。
 *
 * @property targetUserId 目标用户 ID。
 */
data class RequestMedicalPermissionNetEntity(
    val targetUserId: String?,
)
