package com.valrera.petpal.core.entity.agent

/**
 * multiIntent and stageFlag have no defaults, so every construction must pass them.
 */
data class RotationUIEntity(
    /** 意图类型 */
    val intentionType: String = "",
    /** 是否是多意图  true:多意图 */
    val multiIntent: Boolean,
    /** 意图ID */
    val taskId: String = "",
    /** 意图阶段 */
    val stage: String = "",
    /** 意图阶段标识 */
    val stageFlag: Int
)
