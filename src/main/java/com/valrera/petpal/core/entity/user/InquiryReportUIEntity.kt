/*
 * Mirrors the network inquiry record for display, but defaults its text fields to empty strings
 * instead of null.
 */
package com.valrera.petpal.core.entity.user

/**
 * Explicit nulls are still accepted, and level and status are required.
 */
data class InquiryReportUIEntity(
    val id: String? = "", // 问诊记录id
    val diseaseConclusionId: String? = "",
    val createTime: String? = "", // 创建时间
    val petName: String? = "",
    val image: String? = "",
    val conclusion: String? = "",
    val based: String? = "",
    val level: Int, // 等级
    val status: Int,
    val partDesc: String? = "", //局部异常描述
    val partBackground: String? = "",
    val sessionId: String? = "",
)
