package unnamed

import com.valrera.osfeature.mediaaudit.MediaAuditDecision
import com.valrera.osfeature.mediaaudit.MediaAuditIssue
import com.valrera.osfeature.mediaaudit.MediaAuditIssueType
import com.valrera.osfeature.mediaaudit.MediaAuditMetrics
import com.valrera.osfeature.mediaaudit.MediaAuditResult
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.VideoAuditDetails
import com.valrera.osfeature.mediaaudit.VideoAuditPolicy
import com.valrera.osfeature.mediaaudit.VideoFrameAuditResult

/**
 * Turns a video's size and its sampled frame results into one audit result. With ANY_FRAME_FAILED
 * the video fails when any decoded frame failed; a short side below the policy's minimum, or no
 * decoded frame at all, fails it too. The frames' failure codes (as MediaAuditor.analyzeFrame
 * writes them) become the result's reasons and issues, each once.
 */
object AuditResultBuilder {
    @JvmStatic
    fun build(
        scene: MediaQualityScene,
        width: Int,
        height: Int,
        policy: VideoAuditPolicy,
        frames: List<VideoFrameAuditResult>,
    ): MediaAuditResult {
        val shortEdge = minOf(width, height)
        val reasons = LinkedHashSet<String>()
        if (shortEdge < policy.frameThresholds.minimumShortSide) {
            reasons.add(CODE_LOW_RESOLUTION)
        }
        if (frames.isEmpty()) {
            reasons.add(CODE_FRAME_EXTRACTION_FAILED)
        }
        // ANY_FRAME_FAILED (the only aggregation): every failed frame's reasons count.
        frames.forEach { reasons.addAll(it.failureReasons) }
        val passed = reasons.isEmpty()
        return MediaAuditResult(
            passed = passed,
            decision = if (passed) MediaAuditDecision.PASS else MediaAuditDecision.BLOCK_RETRY,
            scene = scene,
            issues = reasons.mapNotNull { code -> issueTypeOf(code)?.let { MediaAuditIssue(it) } },
            metrics = MediaAuditMetrics(width = width, height = height, shortEdgePx = shortEdge),
            failureReasons = reasons.toList(),
            videoDetails = VideoAuditDetails(policy.sampleFrameCount, frames.size, frames),
        )
    }

    private fun issueTypeOf(code: String): MediaAuditIssueType? =
        when (code) {
            CODE_LOW_RESOLUTION -> MediaAuditIssueType.LOW_RESOLUTION
            "blurred" -> MediaAuditIssueType.BLUR
            "underExposed" -> MediaAuditIssueType.LOW_LIGHT
            "overExposed" -> MediaAuditIssueType.OVER_EXPOSURE
            "occluded" -> MediaAuditIssueType.CAMERA_OCCLUDED
            "subjectMissing" -> MediaAuditIssueType.SUBJECT_MISSING
            "targetLost" -> MediaAuditIssueType.TARGET_LOST
            CODE_FRAME_EXTRACTION_FAILED -> MediaAuditIssueType.FRAME_EXTRACTION_FAILED
            else -> null
        }

    private const val CODE_LOW_RESOLUTION = "resolutionInvalid"
    private const val CODE_FRAME_EXTRACTION_FAILED = "frameExtractionFailed"
}
