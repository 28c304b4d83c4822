/*
 * Holds four video audit policies, each built once, when the object is first accessed, from its
 * own copy() of the default quality thresholds.
 */
package unnamed

import com.valrera.osfeature.mediaaudit.VideoAuditPolicy

object VideoAuditPolicies {
    private fun createDefaultPolicy(): VideoAuditPolicy {
        return VideoAuditPolicy(QualityThresholds.DEFAULT_THRESHOLDS.copy())
    }

    val primaryPolicy = createDefaultPolicy()
    val secondaryPolicy = createDefaultPolicy()
    val tertiaryPolicy = createDefaultPolicy()
    val quaternaryPolicy = createDefaultPolicy()
}
