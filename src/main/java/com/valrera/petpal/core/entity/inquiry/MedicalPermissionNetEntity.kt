package com.valrera.petpal.core.entity.inquiry

/**
 * 真人问诊资格判断-实体类
 */
data class MedicalPermissionNetEntity(val isMedical: Boolean? = null,//是否拥有问诊权益
                                      val medicalId: String? = null,//权益ID
                                      val petId: String? = null,
                                      val benefitCode: String? = null)// 权益页需要展示的二维码链接
