/*
 * Carries one inquiry record from the network; its text fields are nullable and default to null.
 */
package com.valrera.petpal.core.entity.user

/**
 * level and status have no defaults, so every construction must supply them.
 */
data class InquiryReportNetEntity(
    val id: String? = null, // 问诊记录id
    val diseaseConclusionId: String? = null,
    val createTime: String? = null, // 创建时间
    val petName: String? = null,
    val image: String? = null,
    val conclusion: String? = null,
    val based: String? = null,
    val level: Int, // 等级
    val status: Int,
    val partDesc: String? = null, //局部异常描述
    val partBackground: String? = null,
    val sessionId: String? = null,
)
