/*
 * Carries intention type, multi-intent flag, task id, stage and stage flag.
 */
package com.valrera.petpal.core.entity.agent

data class RequestRotationNetEntity(
    val intentionType: String,
    val multiIntent: Boolean,
    val taskId: String,
    val stage: String,
    val stageFlag: Int
)
