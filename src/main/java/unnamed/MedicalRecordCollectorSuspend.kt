/*
 * Starts one UI binding for the medical record confirmation screen, chosen by an integer index.
 * Indexes 0 and 2 collect view model flows into the views directly. Indexes 1 and 3 run a
 * MedicalRecordConfirmSuspendLambda variant while the view is at least STARTED. Any other index
 * attaches the bottom-padding listener to the bottom action bar.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordConfirmFragment

internal object MedicalRecordCollectorSuspend {
    suspend fun collect(fragment: MedicalRecordConfirmFragment, index: Int) {
        when (index) {
            // A null detail is skipped, so the screen keeps whatever it last rendered.
            0 -> fragment.uiViewModel.detail.collect { detail ->
                if (detail != null) {
                    fragment.renderDetail(detail)
                }
            }
            // Indexes 1 and 3 build the same lambda type and differ only in its final argument, 0
            // or 1.
            1 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                state = Lifecycle.State.STARTED,
                block = MedicalRecordConfirmSuspendLambda(
                    fragment,
                    null,
                    0,
                )
            )
            // Each emitted top bar height becomes the top bar's top margin.
            2 -> fragment.systemStateViewModel.topbarHeight.collect { height ->
                fragment.binding.topbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = height
                }
            }
            3 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                state = Lifecycle.State.STARTED,
                block = MedicalRecordConfirmSuspendLambda(
                    fragment,
                    null,
                    1,
                )
            )
            else -> fragment.systemStateViewModel.setListener4ViewPaddingBottom(
                fragment.binding.bottomActions,
            )
        }
    }
    }
