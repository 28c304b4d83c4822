package com.valrera.petpal.core.entity.inquiry

/**
 * 真人问诊在线时间判断-实体类
 */
data class MedicalOnlineTimeNetEntity(val isOnlineTime: Boolean? = null, // 是否处于服务时间: true-处于服务时间,false-非服务时间
                                      val reminderDesc: String? = null)// 在线提示语
