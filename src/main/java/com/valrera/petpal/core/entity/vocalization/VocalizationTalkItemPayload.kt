/*
 * Records which parts of a vocalization talk item differ, with one flag per field; every flag
 * defaults to false, so a payload built with no arguments reports no change.
 */
package com.valrera.petpal.core.entity.vocalization

/**
 * Concrete payload describing which fields changed.
 */
data class VocalizationTalkItemPayload(
    val textChanged: Boolean = false,
    val durationChanged: Boolean = false,
    val likeStateChanged: Boolean = false,
    val thumbnailChanged: Boolean = false,
    val voiceUrlChanged: Boolean = false,
    val videoUrlChanged: Boolean = false,
    val networkStatusChanged: Boolean = false,
    val audioPlayingChanged: Boolean = false,
) {
    /**
     * True when at least one of the eight flags is set, so a payload with only audioPlayingChanged
     * set returns true.
     */
    fun hasAnyChange(): Boolean = textChanged || durationChanged || likeStateChanged || thumbnailChanged ||
        voiceUrlChanged || videoUrlChanged || networkStatusChanged || audioPlayingChanged
}
