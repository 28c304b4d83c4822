package com.valrera.petpal.core.entity.call

/**
 * 缓存的通话相关信息
 *
 */
data class HxCallInfoCacheEntity(
    /**
     * 通话类型
     */
    var callType: HxCallType,

    /**
     * 主叫方ID
     */
    var callerId: String = "",

    /**
     * 被叫方ID
     */
    var calleeId: String = "",

    /**
     * 开始通话时间戳
     */
    var startTime: Long = 0,

    /**
     * 结束通话时间戳
     */
    var endTime: Long? = null,

    /**
     * 是否是【呼出电话】
     */
    var isCaller: Boolean = false,


    /**
     * 时长
     */
    var duration: Long = 0,

    )
