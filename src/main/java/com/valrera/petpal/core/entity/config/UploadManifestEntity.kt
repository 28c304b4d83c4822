/*
 * Holds two non-null strings, content and summary, with no defaults.
 */
package com.valrera.petpal.core.entity.config

data class UploadManifestEntity(
    val content: String,
    val summary: String
)
