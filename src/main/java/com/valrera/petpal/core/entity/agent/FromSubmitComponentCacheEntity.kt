/*
 * Holds one form field's settings without nulls: text fields and options default to empty, but
 * required and uploadMaxNum must be given.
 */
package com.valrera.petpal.core.entity.agent

data class FromSubmitComponentCacheEntity(
    val name: String = "",
    val value: String = "",
    val placeholder: String = "",
    val required: Boolean, //是否必填
    val title: String = "",
    val type: String = "",
    val content: String = "",
    val uploadMaxNum: Int, //最大上传数量
    val options: List<FormOptionCacheEntity> = emptyList(),//选项
)
