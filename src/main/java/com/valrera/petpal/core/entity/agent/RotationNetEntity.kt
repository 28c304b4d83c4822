/*
 * Rotation payload whose string fields are nullable and default to null, unlike
 * RotationCacheEntity. multiIntent and stageFlag are required.
 */
package com.valrera.petpal.core.entity.agent

data class RotationNetEntity(
    val intentionType: String? = null,
    val multiIntent: Boolean,
    val taskId: String? = null,
    val stage: String? = null,
    val stageFlag: Int
)
