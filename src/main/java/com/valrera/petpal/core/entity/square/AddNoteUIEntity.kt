/*
 * Draft note state with text and photos; video, give-pet, adoption and place are null when absent,
 * and every field has a default.
 */
package com.valrera.petpal.core.entity.square

data class AddNoteUIEntity(
    val id: String = "",
    val content: String = "",
    val imageList: List<AddNotePhotoUIEntity> = listOf(),
    val video: AddNoteVideoUIEntity? = null,
    val bizType: String = "",
    val publicStatus: String = "",
    val givePetInfo: AddGivePetInfoUIEntity? = null,
    val adoptInfo: AddAdoptInfoUIEntity? = null,
    val place: AddPositionUIEntity? = null
)
