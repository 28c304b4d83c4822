/*
 * Holds one form field's display settings. Only required and uploadMaxNum lack defaults, and
 * photoList alone is mutable, starting empty.
 */
package com.valrera.petpal.core.entity.agent

data class FromSubmitComponentUIEntity(
    val name: String = "",
    val value: String = "",
    val placeholder: String = "",
    val required: Boolean, //是否必填
    val title: String = "",
    val type: String = "",
    val content: String = "",
    val uploadMaxNum: Int, //最大上传数量
    val options: List<FormOptionUIEntity> = emptyList(),//选项
    var photoList: List<ChatFromPhotoUIEntity> = emptyList(),//图片列表
)
