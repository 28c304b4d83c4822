package com.valrera.petpal.core.entity.huanxinmsg

/**
 * Msg20VoiceCallCacheEntity
 *
 */
data class Msg20VoiceCallCacheEntity(
    var callId: String = "",                    // 通话 ID
    var msgType: String = "",                   // 消息类型
    var action: String = "",                    // 操作
    var callerDevId: String = "",               // 主叫设备 ID
    var channelName: String = "",               // 频道名
    var callType: Int = 0,                      // 通话类型
    var ts: Long = 0,                           // 时间戳
    var text: String = "",
    )
