package com.valrera.petpal.core.entity.square

/**
 *
 * 送养宠物信息
 *
 */
data class NoteGivePetInfoUIEntity(
  val categoryId:Int,
  val categoryName:String = "",//名称
  val petTagString:String= "",//宠物标签
  val sex:Int,
  val sourceHealthInfos:List<String> = emptyList()//来源和健康信息
)
