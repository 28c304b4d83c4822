/*
 * Photo entry with local and remote locations; isAddPhoto defaults false.
 */
package com.valrera.petpal.core.entity.agent

data class ChatFromPhotoUIEntity(
    val id: String = "",
    val localUri: String = "",
    val imageUrl: String = "",
    val isAddPhoto: Boolean = false,
)
