/*
 * Holds an image's height and width plus an optional URL that defaults to null.
 */
package com.valrera.petpal.core.entity.square

data class NoteImageInfoNetEntity(
    val height: Int,
    val imageUrl: String?=null,
    val width: Int
)
