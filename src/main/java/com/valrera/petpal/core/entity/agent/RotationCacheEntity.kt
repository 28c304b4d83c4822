/*
 * Rotation record whose string fields default to empty strings. multiIntent and stageFlag have no
 * defaults.
 */
package com.valrera.petpal.core.entity.agent

data class RotationCacheEntity(
    val intentionType: String = "",
    val multiIntent: Boolean,
    val taskId: String = "",
    val stage: String = "",
    val stageFlag: Int
)
