/*
 * Every field is nullable and defaults to null, so an instance can be built with any subset set;
 * result and failMessage sit beside the translation payload fields.
 */
package com.valrera.petpal.core.entity.vocalization

data class PetVoiceTranslateNetEntity(
    val id:String? = null,
    val result:Boolean?=null,
    val failMessage:String?=null,
    val changeType: String? = null,
    /*翻译结果*/
    val translateText:String? = null,//译文
    val translateAnalyse:String? = null,//译文解释
    val voiceCategory:String? = null,//音色
    val translateAudio:String? = null,//音频
    val voiceInstructions:String? = null,//语气、语速，情绪
)
