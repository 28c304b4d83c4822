package com.valrera.petpal.core.entity.inquiry

/**
 * 真人问诊历史-实体类
 */
data class MedicalMessageNetEntity(val id: String? = null,
                                   val medicalId: String? = null,//真人问诊请求ID
                                   val fromId: String? = null,// 消息发送者
                                   val toId: String? = null,// 消息接收者
                                   val messageJson: MedicalMessageJsonNetEntity? = null,
                                   val fromUser: RealPeopleInquiryUserNetEntity? = null,
                                   val toUser: RealPeopleInquiryUserNetEntity? = null)
