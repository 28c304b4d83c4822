package com.valrera.petpal.core.entity.vocalization

//狗说人听
data class PetAudioToHumanEntity(
    val textFrom: String? = null,//狗的 叫声 转文字
    val whoSay: String? = null,//这种狗的性格描述
    val voiceInstructions: String? = null,//叫声TTS用的情绪、语调、音色
    val textToAudioUrl: String? = null,//转化
)
