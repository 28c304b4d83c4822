package unnamed

import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaAuditResult
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.pictureselector.config.MediaPickerResult

/**
 * The audit result that decides a pick, resolved with the mode and scene the capture was requested
 * with (TypefaceCompatBase.resolveAuditResult); null when the result does not match the request or
 * nothing was audited.
 */
fun MediaPickerResult.resolveAuditResult(auditMode: MediaAuditMode, qualityScene: MediaQualityScene): MediaAuditResult? =
    TypefaceCompatBase.resolveAuditResult(this, auditMode, qualityScene)
