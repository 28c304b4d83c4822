/*
 * Holds the one required bizType used to query feedback configuration.
 */
package com.valrera.petpal.core.entity.feedback

data class RequestQueryFeedbackConfigNetEntity(
    val bizType: String
)
