/*
 * Every field is nullable with a null default, so any subset may be omitted.
 */
package com.valrera.petpal.core.entity.square

data class NoteAdoptInfoInfoNetEntity(
  val type: String? = null,
  val typeId: Int? = null,
  val categoryId: String? = null,
  val categoryName: String? = null,
  val experience: String? = null,
  val lifeStyle: String? = null
)
