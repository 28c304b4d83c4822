package unnamed

import com.valrera.osfeature.mediaaudit.MediaAuditIssue
import com.valrera.osfeature.mediaaudit.MediaAuditIssueType
import com.valrera.osfeature.mediaaudit.MediaAuditMetrics
import com.valrera.osfeature.mediaaudit.StaticImageQualityThresholds

/**
 * Turns one live camera frame into quality issues: the frame's metrics against the shared default
 * thresholds. Metrics that were not computed (null) raise no issue.
 */
object IssueCollector {
    @JvmStatic
    fun collect(frame: BitMatrix): List<MediaAuditIssue> =
        collectIssues(MediaAuditUtilsKt.computeAuditMetrics(frame), QualityThresholds.DEFAULT_THRESHOLDS)

    @JvmStatic
    fun collectIssues(metrics: MediaAuditMetrics, thresholds: StaticImageQualityThresholds): ArrayList<MediaAuditIssue> {
        val issues = ArrayList<MediaAuditIssue>()
        if (metrics.shortEdgePx < thresholds.minimumShortSide) {
            issues.add(
                MediaAuditIssue(
                    MediaAuditIssueType.LOW_RESOLUTION,
                    value = metrics.shortEdgePx.toDouble(),
                    threshold = thresholds.minimumShortSide.toDouble(),
                ),
            )
        }
        metrics.globalSharpness?.let {
            if (it < thresholds.minimumGlobalSharpness) {
                issues.add(MediaAuditIssue(MediaAuditIssueType.BLUR, value = it.toDouble(), threshold = thresholds.minimumGlobalSharpness.toDouble()))
            }
        }
        metrics.underexposedRatio?.let {
            if (it > thresholds.maximumUnderexposedRatio) {
                issues.add(MediaAuditIssue(MediaAuditIssueType.LOW_LIGHT, value = it.toDouble(), threshold = thresholds.maximumUnderexposedRatio.toDouble()))
            }
        }
        metrics.overexposedRatio?.let {
            if (it > thresholds.maximumOverexposedRatio) {
                issues.add(MediaAuditIssue(MediaAuditIssueType.OVER_EXPOSURE, value = it.toDouble(), threshold = thresholds.maximumOverexposedRatio.toDouble()))
            }
        }
        metrics.occlusionAreaRatio?.let {
            if (it > thresholds.occlusionRatio) {
                issues.add(MediaAuditIssue(MediaAuditIssueType.CAMERA_OCCLUDED, value = it.toDouble(), threshold = thresholds.occlusionRatio.toDouble()))
            }
        }
        return issues
    }
}
