/*
 * Sets, in milliseconds, how long an issue must persist before the realtime tracker raises it, and
 * how long it must stay absent before it clears.
 */
package com.valrera.osfeature.mediaaudit

data class RealtimeAuditTimingPolicy(
    val blurTriggerDurationMs: Long,
    val exposureTriggerDurationMs: Long,
    val recoverDurationMs: Long,
) {
    companion object {
        /**
         * Blur is raised after 500 ms, light and occlusion issues after 1000 ms, and a raised
         * issue clears after 500 ms absent.
         */
        val BREED_IMAGE = RealtimeAuditTimingPolicy(
            blurTriggerDurationMs = 500L,
            exposureTriggerDurationMs = 1000L,
            recoverDurationMs = 500L,
        )
    }
}
