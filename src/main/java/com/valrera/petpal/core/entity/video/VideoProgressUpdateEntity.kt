/*
 * Holds mutable playback state: position and duration in milliseconds, plus a playing flag, all
 * zero or false by default.
 */
package com.valrera.petpal.core.entity.video

data class VideoProgressUpdateEntity(
    var currentPositionMs: Long = 0,
    var durationMs: Long = 0,
    var isPlaying: Boolean = false
)
