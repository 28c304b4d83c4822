/*
 * Shows a dialog with open, close and cancel choices. Open and close pass their own displayed
 * label to the matching callback held in an activity-scoped VisibleToUIViewModel and then dismiss.
 * A null callback leaves the tap as a plain dismiss.
 */
package com.valrera.petpal.ui_feature.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.square.databinding.FragmentVisibleToBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseBottomDialogFragment as BindingDialogFragment

@AndroidEntryPoint
class VisibleToFragment : BindingDialogFragment() {

    private lateinit var binding: FragmentVisibleToBinding

    private var TAG = "VisibleToFragment"

    /**
     * Resolved from the hosting activity, so it is the same instance that other code in that
     * activity uses to assign the open and close listeners.
     */
    private val visibleToUIViewModel: VisibleToUIViewModel by activityViewModels()

    override fun onCreateViewBinding(inflater: LayoutInflater): View =
        FragmentVisibleToBinding.inflate(inflater, null, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.tvOpen.setClickDebounce {
            // The callback receives the view's display text, not a flag, so it gets whatever label
            // the layout shows.
            visibleToUIViewModel.onOpenListener?.invoke(binding.tvOpen.text.toString())
            this.dismiss()
        }

        binding.tvClose.setClickDebounce {
            visibleToUIViewModel.onCloseListener?.invoke(binding.tvClose.text.toString())
            this.dismiss()
        }

        binding.tvCancel.setClickDebounce {
            // Cancel only dismisses, so neither callback hears about it.
            this.dismiss()
        }
    }
}
