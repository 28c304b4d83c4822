/*
 * Holds an image's height and width with a non-null URL that is empty by default.
 */
package com.valrera.petpal.core.entity.square

data class NoteImageInfoUIEntity(
    val height: Int,
    val imageUrl: String="",
    val width: Int
)
