/*
 * Parsed QR code content: an optional action and an optional id.
 */
package com.valrera.petpal.core.entity.message

data class QrCodeNetEntity(
    val action: String? = null,
    val id: String? = null,
)
