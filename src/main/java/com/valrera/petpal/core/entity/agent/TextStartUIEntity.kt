/*
 * Holds an Int logo value, title, content and three optional stages that default to null.
 */
package com.valrera.petpal.core.entity.agent

data class TextStartUIEntity(
    var logoImageUrl:Int,
    val title: String = "",
    val content: String = "",
    val stage1:String? = null,
    val stage2:String? = null,
    val stage3:String? = null,
)
