package com.valrera.petpal.core.entity.init

/**
 * 初始化步骤状态
 */

data class AppInitStepStatus(
    val step: AppInitStep = AppInitStep.INIT_DEVICE_ID,             // 对应步骤
    val isCompleted: Boolean = false,                               // 完成情况
    val duration: Long = 0,                                         // 时长
    val error: String? = null,                                      // 初始化失败时的错误
    val startTime: Long = 0,                                        // 初始化开始时间
    val endTime: Long = 0                                           // 初始化结束时间
)
