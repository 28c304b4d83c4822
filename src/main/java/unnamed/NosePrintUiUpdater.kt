/*
 * Applies values emitted by flows to the nose print recognition screen, with the integer mode
 * deciding how each value is cast and which views change. Modes 0 and 1 pass rectangles to the
 * overlay, and mode 2 sets the guide text. Mode 3 switches the scan step and hint visibility, and
 * mode 4 shows progress. Any other mode treats the value as a top inset for positioning the top
 * controls. A value of the wrong type for the mode throws ClassCastException at the cast.
 */
package unnamed

import android.graphics.RectF
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionFragment
import kotlinx.coroutines.flow.FlowCollector

internal class NosePrintUiUpdater(
    private val fragment: NosePrintRecognitionFragment,
    private val mode: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                fragment.binding.overlayNosePrint.setNosePrintRect(value as RectF)
            }
            1 -> {
                fragment.binding.overlayNosePrint.setFaceRect(value as RectF)
            }
            2 -> {
                val text = value as String
                // A blank string, empty or only spaces, falls back to a fixed guide text.
                val displayText = if (text.isBlank()) {
                    "请把宠物的脸部框进圆圈中!"
                } else {
                    text
                }
                fragment.binding.tvFaceGuideText.setText(displayText)
            }
            3 -> {
                val step = value as FaceScanStep
                fragment.binding.overlayNosePrint.setRecognitionMode(step)
                // Each of the three hint views is visible for its own step only, so at most one
                // shows, and any other step hides all three.
                fragment.binding.tvFaceGuideText.visibility =
                    if (step == FaceScanStep.FACE_GUIDE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                fragment.binding.llFocusHint.visibility =
                    if (step == FaceScanStep.NOSE_FOCUS) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                fragment.binding.llScanHint.visibility =
                    if (step == FaceScanStep.SCANNING) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            4 -> {
                val p = value as Number
                // toInt truncates fractions, so 42.9 becomes 42.
                val progress = p.toInt()
                fragment.binding.overlayNosePrint.setScanProgress(progress)
                // Only the label is clamped to 0..100 while the overlay gets the raw value, so 130
                // shows 100% but the overlay receives 130.
                fragment.binding.tvScanProgress.setText(
                    "扫描进度" + progress.coerceIn(0, 100) + "%"
                )
            }
            else -> {
                val topInset = (value as Number).toInt()
                (fragment.binding.btnClose.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    fragment.dpToPx(20) + topInset
                (fragment.binding.btnClose.layoutParams as ConstraintLayout.LayoutParams).leftMargin =
                    fragment.dpToPx(16)
                (fragment.binding.btnClose.layoutParams as ConstraintLayout.LayoutParams).let {
                    // Reassigning the mutated params makes the view apply the changed margins.
                    fragment.binding.btnClose.layoutParams = it
                }
                (fragment.binding.llShootingGuide.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    fragment.dpToPx(20) + topInset
                (fragment.binding.llShootingGuide.layoutParams as ConstraintLayout.LayoutParams).rightMargin =
                    fragment.dpToPx(16)
                (fragment.binding.llShootingGuide.layoutParams as ConstraintLayout.LayoutParams).let {
                    fragment.binding.llShootingGuide.layoutParams = it
                }
            }
        }
    }
}
