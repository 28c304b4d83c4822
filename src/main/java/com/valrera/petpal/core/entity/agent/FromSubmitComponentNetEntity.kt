/*
 * Holds one form field's settings with every property nullable and defaulting to null, so readers
 * must handle absent values.
 */
package com.valrera.petpal.core.entity.agent

data class FromSubmitComponentNetEntity(
    val name: String? = null,
    val value: String? = null,
    val placeholder: String? = null,
    val required: Boolean? = null, //是否必填
    val title: String? = null,
    val type: String? = null,
    val content: String? = null,
    val uploadMaxNum: Int? = null, //最大上传数量
    val options: List<FormOptionNetEntity>? = null,//选项
)
