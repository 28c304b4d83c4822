/*
 * Pairs a message's custom extension data with its list of bodies.
 */
package com.valrera.petpal.core.entity.inquiry

data class MedicalMessagePayloadNetEntity(val ext: MedicalMessageExtNetEntity? = null,// 自定义扩展属性
                                          val bodies: List<MedicalMessageBodyNetEntity>? = null)
