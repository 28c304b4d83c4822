package com.valrera.petpal.core.entity.inquiry

/**
 * 真人问诊开始问诊-实体类
 */
data class MedicalStartNetEntity(val id: String? = null)
