/*
 * Applies values from flows to the nose print analysis screen, and branch decides how each value
 * is cast and used. Branch 0 turns UI states into loading, failure or success views. Branch 2
 * shows a captured image file, branch 3 sets the description text, and branch 1 and any other
 * branch apply an Int as a button margin or as top padding. Values are cast without checks, so
 * each collector must only receive the type its branch expects.
 */
package unnamed

import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeFragment
import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeUIState
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class NosePrintAnalyzeCollector(
    private val fragment: NosePrintAnalyzeFragment,
    private val branch: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            // The failure text comes from failedMessage on the view model, not from the Failed
            // state object.
            0 -> {
                // This version has one Success state; the view model tells the animation phase
                // from the shown result.
                when (value as NosePrintAnalyzeUIState) {
                    NosePrintAnalyzeUIState.Loading -> fragment.showLoading()
                    is NosePrintAnalyzeUIState.Failed -> fragment.showFailed(
                        fragment.nosePrintAnalyzeUIViewModel.failedMessage.value
                    )
                    // Success has two looks, and the view model's isSuccessAnimation picks between
                    // the animation and the final result.
                    NosePrintAnalyzeUIState.Success -> if (fragment.nosePrintAnalyzeUIViewModel.isSuccessAnimation()) fragment.showSuccessAnimation()
                    else fragment.showSuccessResult()
                }
            }
            2 -> {
                val it = value as String
                // A path with no file on disk leaves the current image unchanged.
                if (File(it).exists()) fragment.binding.sivFaceCapture.setImageURI(
                    Uri.fromFile(
                        File(
                            it
                        )
                    )
                )
            }
            3 -> {
                val it = value as String
                // Text is applied only while the analysis is in the Failed state, and values
                // arriving in other states are dropped, not kept for later.
                if (fragment.nosePrintAnalyzeUIViewModel.analyzeState.value is NosePrintAnalyzeUIState.Failed) fragment.binding.tvAnalyzeDesc.text =
                    it
            }
            1 -> {
                val  layoutParams = fragment.binding.btnRetryRecognition.layoutParams as ConstraintLayout.LayoutParams
                // On a density where dpToPx(34) returns 102, an incoming offset of 48 gives a
                // bottom margin of 150 px.
                layoutParams.bottomMargin = fragment.dpToPx(34) + (value as Int)
                // Assigning layoutParams back is what makes the view lay out again with the new
                // margin.
                fragment.binding.btnRetryRecognition.layoutParams = layoutParams
            }
            else -> fragment.binding.topbar.setPadding(
                fragment.binding.topbar.paddingLeft,
                value as Int,
                fragment.binding.topbar.paddingRight,
                fragment.binding.topbar.paddingBottom
            )
        }
    }
}
