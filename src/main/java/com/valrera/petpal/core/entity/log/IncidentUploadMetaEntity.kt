/*
 * Holds the metadata that identifies and classifies one incident upload.
 */
package com.valrera.petpal.core.entity.log

data class IncidentUploadMetaEntity(
    val incidentId: String,
    val signature: String,
    val severity: String,
    val domain: String,
    val sceneKey: String
)
