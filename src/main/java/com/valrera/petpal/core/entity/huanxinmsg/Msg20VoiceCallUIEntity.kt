package com.valrera.petpal.core.entity.huanxinmsg

/**
 * Msg20VoiceCallUIEntity
 *
 */
data class Msg20VoiceCallUIEntity(
    val callId: String = "",
    val msgType: String = "",
    val action: String = "",
    val callerDevId: String = "",
    val channelName: String = "",
    val callType: Int = 0,
    val ts: Long = 0,
    val text: String = "",
    )
