/*
 * Records the requested and decoded frame counts alongside each frame's audit result.
 */
package com.valrera.osfeature.mediaaudit

data class VideoAuditDetails(
    val requestedFrameCount: Int,
    val decodedFrameCount: Int,
    val frames: List<VideoFrameAuditResult>
)
