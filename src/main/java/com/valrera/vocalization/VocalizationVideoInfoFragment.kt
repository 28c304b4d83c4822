/*
 * Builds the video-analysis info view for BaseDialogFragment through onCreateViewBinding, and its
 * only behaviour is closing: the close icon and the back button both dismiss it.
 */
package com.valrera.vocalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.vocalization.databinding.FragmentVocalizationVideoInfoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VocalizationVideoInfoFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentVocalizationVideoInfoBinding

    private var TAG = "VocalizationVideoInfoFragment"

    override fun onCreateViewBinding(inflater: LayoutInflater): View {

        // No parent is passed, so placing the returned root is left to the base class.
        binding = FragmentVocalizationVideoInfoBinding.inflate(inflater, null, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
    }

    private fun setupClickListeners() {

        binding.ivClose.setClickDebounce {
            this@VocalizationVideoInfoFragment.dismiss()
        }

        binding.btnBack.setClickDebounce {
            this@VocalizationVideoInfoFragment.dismiss()
        }
    }

}
