package unnamed

import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaAuditResult

/**
 * The retry gate of one media-audit picker session. It turns the resolved audit result of a pick
 * into a [RetryAction] and keeps [failureCount] across picks; the screens reset the count whenever
 * a session ends (image accepted, pick cancelled or failed, dialog dismissed) and keep it when the
 * user chooses to retake, so the next failure escalates.
 *
 * Rule, as the tree gives it:
 * - no audit requested ([MediaAuditMode.NONE]) or a passing result: [RetryAction.PROCEED];
 * - an audited pick without a result (the picker result did not match the request, see
 *   TypefaceCompatBase.resolveAuditResult): the image is refused, [RetryAction.BLOCK_RETRY]
 *   (the screens then show no dialog and keep the count);
 * - a failed result counts one failure. A result that may not continue with risk
 *   (MediaAuditDecision.BLOCK_RETRY) always asks for a retake ([RetryAction.BLOCK_RETRY]); a soft
 *   failure asks for a retake ([RetryAction.SHOW_RETRY]) until [allowContinueAfterFailureCount]
 *   failures are counted, then offers to upload anyway ([RetryAction.SHOW_CONTINUE]).
 */
class AuditRetryGate(
    // StaticImageAuditPolicy.allowContinueAfterFailureCount (2 by default, the same for every scene)
    private val allowContinueAfterFailureCount: Int = DEFAULT_ALLOW_CONTINUE_AFTER_FAILURE_COUNT,
) {
    var failureCount: Int = 0

    fun evaluate(mode: MediaAuditMode, auditResult: MediaAuditResult?): RetryAction {
        if (mode == MediaAuditMode.NONE) {
            return RetryAction.PROCEED
        }
        if (auditResult == null) {
            return RetryAction.BLOCK_RETRY
        }
        if (auditResult.passed) {
            return RetryAction.PROCEED
        }
        failureCount++
        return when {
            !auditResult.canContinueWithRisk -> RetryAction.BLOCK_RETRY
            failureCount >= allowContinueAfterFailureCount -> RetryAction.SHOW_CONTINUE
            else -> RetryAction.SHOW_RETRY
        }
    }

    companion object {
        const val DEFAULT_ALLOW_CONTINUE_AFTER_FAILURE_COUNT = 2
    }
}
