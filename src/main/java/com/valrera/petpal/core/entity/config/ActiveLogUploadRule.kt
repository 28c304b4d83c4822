/*
 * Immutable value pairing a scene key with its zip append name.
 */
package com.valrera.petpal.core.entity.config

data class ActiveLogUploadRule(
    val sceneKey: String,
    val zipAppendName: String,
)
