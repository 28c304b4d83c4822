/*
 * Pairs a parent name and code with a child name and code.
 */
package com.valrera.petpal.core.entity.square

data class ItemStringCacheEntity(
  val parentName:String,
  val parentCode:String,
  val childName:String,
  val childCode:String
)
