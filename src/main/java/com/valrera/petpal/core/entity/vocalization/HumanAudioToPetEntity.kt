package com.valrera.petpal.core.entity.vocalization

//人说狗听
data class HumanAudioToPetEntity(
    val textFrom: String? =null,
    val whoSay: String = "person",
    val toPetAudio: String? = null,//转化
    val toPetAudioDurationSec: Int = 0,
)
