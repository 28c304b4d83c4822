/*
 * Debounces per-frame audit issues into one stable issue to show. Each update takes the primary
 * visible issue, which must stay primary for its trigger duration before it becomes current. A
 * current issue is dropped only after it has been missing from the issue list for the recover
 * duration. Candidate, current and recovery timestamps persist between calls, so updates must come
 * in time order from one stream, and reset clears them all.
 */
package com.valrera.osfeature.mediaaudit

class RealtimeMediaAuditStateTracker(
    private val scene: MediaQualityScene,
    private val timingPolicy: RealtimeAuditTimingPolicy = RealtimeAuditTimingPolicy.BREED_IMAGE,
) {
    private var currentIssue: MediaAuditIssue? = null
    private var currentIssueStartMs = 0L
    /**
     * Issue waiting to be raised, and the time it first became primary.
     */
    private var candidateIssue: MediaAuditIssue? = null
    private var candidateStartMs = 0L
    /**
     * Time the current issue was first seen missing; 0 means recovery is not being timed.
     */
    private var recoverStartMs = 0L

    fun reset() {
        currentIssue = null
        currentIssueStartMs = 0L
        candidateIssue = null
        candidateStartMs = 0L
        recoverStartMs = 0L
    }

    fun update(
        issues: List<MediaAuditIssue>,
        nowMs: Long = System.currentTimeMillis(),
    ): RealtimeMediaAuditState {
        // Only the resolver's choice is debounced, but the full list is checked below for
        // recovery.
        val visibleIssue = MediaAuditIssuePriorityResolver.primaryIssue(scene, issues)
        val activeIssue = currentIssue

        if (activeIssue == null) {
            return if (visibleIssue == null) {
                stateOf(null, nowMs)
            } else {
                updateCandidate(visibleIssue, nowMs)
            }
        }

        // The same type is still primary, so the stored issue is refreshed and any pending
        // candidate or recovery is cancelled.
        if (visibleIssue?.type == activeIssue.type) {
            currentIssue = visibleIssue
            candidateIssue = null
            candidateStartMs = 0L
            recoverStartMs = 0L
            return stateOf(visibleIssue, nowMs)
        }

        // The current issue is cleared only after it has been absent for the recover duration.
        val activeIssuePresent = issues.any { it.type == activeIssue.type }
        // The issue is still present but outranked, so the recovery timer starts over.
        if (activeIssuePresent) {
            recoverStartMs = 0L
        } else {
            if (recoverStartMs == 0L) {
                recoverStartMs = nowMs
            }
            // Example: if the issue is first missing at 1000 ms with a 500 ms recover duration, it
            // clears on the first update at or after 1500 ms.
            if (nowMs - recoverStartMs >= timingPolicy.recoverDurationMs) {
                currentIssue = null
                currentIssueStartMs = 0L
                recoverStartMs = 0L
                return if (visibleIssue == null) {
                    stateOf(null, nowMs)
                } else {
                    updateCandidate(visibleIssue, nowMs)
                }
            }
        }

        if (visibleIssue != null) {
            updateCandidate(visibleIssue, nowMs)
            // updateCandidate may have just promoted the visible issue, replacing the current one.
            if (currentIssue?.type == visibleIssue.type) {
                return stateOf(currentIssue, nowMs)
            }
        }

        return stateOf(currentIssue, nowMs)
    }

    // A candidate becomes the current issue once it has persisted for its trigger duration.
    private fun updateCandidate(
        issue: MediaAuditIssue,
        nowMs: Long,
    ): RealtimeMediaAuditState {
        val pendingIssue = candidateIssue
        // A new type, or no prior candidate, restarts the timer and leaves the shown issue
        // unchanged.
        if (pendingIssue?.type != issue.type) {
            candidateIssue = issue
            candidateStartMs = nowMs
            return stateOf(currentIssue, nowMs)
        }

        candidateIssue = issue
        // Example: blur first primary at 2000 ms becomes current on the first update at or after
        // 2500 ms under the default policy.
        if (nowMs - candidateStartMs >= triggerDurationMs(issue.type)) {
            currentIssue = issue
            currentIssueStartMs = nowMs
            candidateIssue = null
            candidateStartMs = 0L
            recoverStartMs = 0L
            return stateOf(issue, nowMs)
        }
        return stateOf(currentIssue, nowMs)
    }

    private fun triggerDurationMs(type: MediaAuditIssueType): Long {
        return when (type) {
            MediaAuditIssueType.BLUR -> timingPolicy.blurTriggerDurationMs
            MediaAuditIssueType.LOW_LIGHT,
            MediaAuditIssueType.OVER_EXPOSURE,
            MediaAuditIssueType.CAMERA_OCCLUDED,
            -> timingPolicy.exposureTriggerDurationMs
            else -> 0L
        }
    }

    private fun stateOf(
        issue: MediaAuditIssue?,
        nowMs: Long,
    ): RealtimeMediaAuditState {
        // A zero start time means nothing has been raised, so the duration is 0; the clamp keeps a
        // backward clock from giving a negative value.
        val activeDurationMs = if (issue == null || currentIssueStartMs == 0L) {
            0L
        } else {
            (nowMs - currentIssueStartMs).coerceAtLeast(0L)
        }
        return RealtimeMediaAuditState(
            issue = issue,
            prompt = issue?.let { MediaAuditPromptResolver.promptFor(scene, it) }.orEmpty(),
            activeDurationMs = activeDurationMs,
        )
    }
}
