package unnamed

import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.petpal.mediaaudit.MediaPickerAuditValidation
import com.valrera.pictureselector.config.MediaPickerResult

/**
 * The media-picker audit check under the name the picker screens import. The check itself is
 * TypefaceCompatBase.validateMediaPickerResult (the same three inputs).
 */
object MediaAuditValidator {
    fun validateMediaPickerResult(
        result: MediaPickerResult,
        expectedAuditMode: MediaAuditMode,
        expectedQualityScene: MediaQualityScene,
    ): MediaPickerAuditValidation =
        TypefaceCompatBase.validateMediaPickerResult(result, expectedAuditMode, expectedQualityScene)

    fun validate(
        result: MediaPickerResult,
        expectedAuditMode: MediaAuditMode,
        expectedQualityScene: MediaQualityScene,
    ): MediaPickerAuditValidation = validateMediaPickerResult(result, expectedAuditMode, expectedQualityScene)
}
