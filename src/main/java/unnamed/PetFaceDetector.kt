package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.valrera.osfeature.petdetector.PetCoordinateMode
import com.valrera.osfeature.petdetector.PetDetectBox
import com.valrera.osfeature.petdetector.PetDetectTarget
import com.valrera.osfeature.petdetector.PetDetectorDebugInfo
import com.valrera.osfeature.petdetector.PetSpecies
import java.io.Closeable

/**
 * Holds the face detectors built for a species and coordinate mode (the face counterpart of
 * NosePrintDetector), and closes them together. Building throws when a model cannot be loaded.
 */
class PetFaceDetector(
    context: Context,
    petSpecies: PetSpecies,
    coordinateMode: PetCoordinateMode = PetCoordinateMode.CENTER_XYWH,
) : Closeable {
    private val detectors: ArrayList<PetDetector> =
        PetDetectorFactory.createDetectors(context, petSpecies, PetDetectTarget.FACE, coordinateMode)

    /** The debug info of the last detector that ran. */
    var debugInfo: PetDetectorDebugInfo? = null
        private set

    /** Runs every detector matching the species on the bitmap; the best-scored face comes first. */
    fun detectFaces(bitmap: Bitmap, species: PetSpecies): List<PetDetectBox> {
        val boxes = ArrayList<PetDetectBox>()
        for (detector in PetDetectorFactory.filterBySpecies(detectors, species)) {
            val box = detector.detect(bitmap)
            debugInfo = detector.debugInfo
            if (box != null) {
                boxes.add(box)
            }
        }
        return boxes.sortedByDescending { it.score }
    }

    fun detect(bitmap: Bitmap, species: PetSpecies): List<PetDetectBox> = detectFaces(bitmap, species)

    override fun close() {
        // Closes every detector created, not just those a filter selected.
        detectors.forEach { it.close() }
    }
}
