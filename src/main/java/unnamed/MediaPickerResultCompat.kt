package unnamed

import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.pictureselector.config.MediaPickerResult

/** The failed result as callers that name the code `code`, the text `message` and the paths `path` build it. */
fun MediaPickerResult.Companion.create(
    code: Int,
    message: String,
    path: List<String> = emptyList(),
    auditMode: MediaAuditMode = MediaAuditMode.NONE,
    qualityScene: MediaQualityScene = MediaQualityScene.NONE,
): MediaPickerResult = MediaPickerResult.create(
    errorCode = code,
    errorMessage = message,
    paths = path,
    auditMode = auditMode,
    qualityScene = qualityScene,
)

/** A picker's single result path (ActivityParameter.aStr) as the result's path list; none when blank. */
fun String?.toResultPath(): List<String> = if (isNullOrBlank()) emptyList() else listOf(this)
