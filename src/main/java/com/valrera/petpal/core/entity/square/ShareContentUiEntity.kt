/*
 * Immutable share payload for the UI; every field is nullable and defaults to null, so callers
 * must handle each one being absent.
 */
package com.valrera.petpal.core.entity.square

data class ShareContentUiEntity(
    val description: String? =null,
    val pics: List<String>? = null,
    val title: String? =null,
    val url: String? =null,
    val wxQrCodeUrl: String? = null,
    val shareNickName: String? = null,
    val shareSceneId: String? = null,
    val shareUserImage: String? = null,
    val appDownUrl: String? = null
)
