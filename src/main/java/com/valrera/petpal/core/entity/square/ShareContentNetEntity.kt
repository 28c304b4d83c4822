/*
 * Holds share content: text, pictures, links, a QR code and sharer details.
 */
package com.valrera.petpal.core.entity.square

/**
 * All fields default to null, so any of them may be omitted.
 */
data class ShareContentNetEntity(
    val description: String? = null,
    val pics: List<String>? = null,
    val title: String? = null,
    val url: String? = null,
    val wxQrCodeUrl: String? = null,
    val shareNickName: String? = null,
    val shareSceneId: String? = null,
    val shareUserImage: String? = null,
    val appDownUrl: String? = null
)
