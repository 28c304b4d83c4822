/*
 * Only sex must be given; every other field, both lists included, defaults to null.
 */
package com.valrera.petpal.core.entity.square

data class NoteGivePetInfoNetEntity(
  val categoryId: Int? = null,
  val categoryName: String? = null,
  val petTags: List<String>? = null,
  val sex: Int,
  val source: String? = null,
  val healthInfos: List<String>? = null,
)
