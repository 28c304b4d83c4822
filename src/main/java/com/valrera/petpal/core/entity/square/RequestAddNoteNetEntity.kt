/*
 * Request payload for adding a note: text, photos or a video, type and visibility strings, and
 * nested pet, adoption and place objects; every field defaults to null, so a caller fills only
 * what applies.
 */
package com.valrera.petpal.core.entity.square

data class RequestAddNoteNetEntity(
    val id: String? = null,
    val content: String? = null,
    val imageList: List<RequestAddNotePhotoNetEntity>? = null,
    val video: RequestAddNoteVideoNetEntity? = null,
    val bizType: String? = null,
    val publicStatus: String? = null,
    val givePetInfo: RequestGivePetInfoNetEntity? = null,
    val adoptInfo: RequestAdoptInfoNetEntity? = null,
    val place: RequestPositionNetEntity? = null
)
