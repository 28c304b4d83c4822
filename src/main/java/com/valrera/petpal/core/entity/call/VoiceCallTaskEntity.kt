package com.valrera.petpal.core.entity.call

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection

/**
 * 语音通话持久化任务
 *
 */
data class VoiceCallTaskEntity(
    /**
     * 通话ID
     */
    var callId: String = "",

    /**
     * 语音消息ID
     */
    var messageId: String = "",

    /**
     * 群ID
     */
    var groupId: String = "",

    /**
     * 对方UserId
     */
    var otherUserId: String = "",

    /**
     * 是否已上报
     */
    var isReported: Boolean = false,

    /**
     * 方向（呼出/呼入）
     */
    var direction: HxMessageDirection = HxMessageDirection.OUT,

    /**
     * 通话开始时间戳
     */
    var startTimestamp: Long = 0L,

    /**
     * 通话结束时间戳
     */
    var endTimestamp: Long = 0L,


    )
