/*
 * Shows a bottom sheet for picking a pet record type and passes the choice back through optional
 * callbacks held on an activity-scoped view model. Each card click runs its callback, then
 * dismisses the sheet.
 */
package com.valrera.petpal.ui_feature.edit_pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentAddPetDailySelectTabBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseBottomDialogFragment as BaseBottomSheetFragment

@AndroidEntryPoint
class AddSelectTypeBottomSheetFragment : BaseBottomSheetFragment() {
    private lateinit var binding: FragmentAddPetDailySelectTabBinding
    /**
     * Scoped to the activity, so any code using the same activity's view model store shares these
     * listeners and flags.
     */
    val uiViewModel by viewModels<AddSelectTypeBottomSheetUiViewModel>(ownerProducer = { requireActivity() })

    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        binding = FragmentAddPetDailySelectTabBinding.inflate(inflater,null,false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setupViews()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Returning true consumes every menu item click, not only close; the close action runs the
        // back callback but does not dismiss the sheet itself.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.action_close) {
                uiViewModel.onBackPressedListener?.invoke()
            }
            true
        }

        // If the listener is null, the click still dismisses the sheet.
        binding.cardPostDiagnosisTracker.setClickDebounce {
            uiViewModel.onPostDiagnosisTrackerClickedListener?.invoke()

            dismiss()
        }

        binding.cardDeworming.setClickDebounce {
            uiViewModel.onDewormingClickedListener?.invoke()

            dismiss()
        }

        binding.cardVaccine.setClickDebounce {
            uiViewModel.onVaccineClickedListener?.invoke()

            dismiss()
        }
    }

    private fun setupViews() {
        // The flag is read only here at view creation, so later changes show only when the view is
        // recreated.
        binding.cardPostDiagnosisTracker.visibility = if (uiViewModel.showPostDiagnosisTracker) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
