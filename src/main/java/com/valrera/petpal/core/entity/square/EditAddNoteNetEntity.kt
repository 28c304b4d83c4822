package com.valrera.petpal.core.entity.square

/**
 * 新增/编辑笔记数据
 */
data class EditAddNoteNetEntity(
    val id: String? = null,
    val content: String? = null,
    val imageList: List<EditAddNotePhotoNetEntity>? = null,
    val videoInfo: EditAddNoteVideoNetEntity? = null,
    val bizType: String? = null,
    val publicStatus: String? = null,
    val givePetInfo: EditGivePetInfoNetEntity? = null,
    val adoptInfo: EditAdoptInfoNetEntity? = null,
    val place: EditPositionNetEntity? = null
)
