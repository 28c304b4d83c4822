package com.valrera.petpal.core.entity.square

/**
 *
 * 领养信息
 *
 */
data class NoteAdoptInfoInfoUIEntity(
  val typeCategoryName:String = "",
  val typeId:Int,
  val categoryId:String = "",
  val experienceLifeStyle:String= ""
)
