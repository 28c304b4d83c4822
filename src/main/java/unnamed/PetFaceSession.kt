package unnamed

import android.graphics.Bitmap
import com.valrera.osfeature.mediaaudit.PetFaceAuditResult
import com.valrera.osfeature.petdetector.PetSpecies
import java.io.Closeable

/**
 * One pet-face check of a still image for the media audit (QuotePreviewBinder2.guardPetFaceDetectionSafely opens it
 * with `use`, so the detector's models are closed with the session). Written from that caller: detect() gives the
 * PetFaceAuditResult it reads (detected, faceType "cat_face"/"dog_face"), from the best-scored face box of
 * PetFaceDetector (as BasePetCameraActivity takes `detect(bitmap, species).firstOrNull()`).
 */
class PetFaceSession(
    private val detector: PetFaceDetector,
    private val bitmap: Bitmap,
) : Closeable {

    fun detect(): PetFaceAuditResult {
        val box = detector.detect(bitmap, PetSpecies.AUTO).firstOrNull() ?: return PetFaceAuditResult(false)
        val imageArea = box.imageWidth.toFloat() * box.imageHeight.toFloat()
        // The box is in image pixels (PetDetector scales normalized output to the input size in both modes).
        val areaRatio = if (imageArea > 0f) (box.rect.width() * box.rect.height()) / imageArea else 0f
        val faceType = when (box.species) {
            PetSpecies.CAT -> "cat_face"
            PetSpecies.DOG -> "dog_face"
            else -> ""
        }
        return PetFaceAuditResult(true, areaRatio, box.score, faceType)
    }

    override fun close() {
        detector.close()
    }
}
