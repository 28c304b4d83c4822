package com.valrera.petpal.core.entity.inquiry

/**
 * 问诊消息分页列表请求入参。
 *
 * @property medicalId 问诊单 id，按问诊隔离消息列表。
 * @property lastId 分页游标消息 id；可为空。
 * @property limit 本次拉取条数；可为空。
 */
data class RequestMedicalMessageNetEntity(
    val medicalId: String?,
    val lastId: String? = null,
    val limit: Int? = null,
)
