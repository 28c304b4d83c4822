/*
 * Holds an image URL with its width and height; every field has a default.
 */
package com.valrera.petpal.core.entity.square

data class NetImageUiEntity(
  val imageUrl: String = "",
  val width: Int = 0,
  val height:  Int = 0
)
