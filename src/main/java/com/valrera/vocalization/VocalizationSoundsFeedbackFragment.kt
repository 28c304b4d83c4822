/*
 * Shows a feedback dialog with a close icon and "not" and "yes" options. The close icon dismisses
 * the dialog. Both options only call listeners held by the activity-scoped
 * VocalizationAudioUIViewModel, so whether the dialog closes after an answer is up to those
 * listeners. The companion functions repeat the same three actions, with the fragment passed in.
 */
package com.valrera.vocalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.vocalization.databinding.FragmentVocalizationSoundsFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 录音播放反馈界面
 *
 */
@AndroidEntryPoint
class VocalizationSoundsFeedbackFragment : ViewBindingDialogFragment() {
    private lateinit var binding: FragmentVocalizationSoundsFeedbackBinding
    private var TAG = "VocalizationSoundsFeedbackFragment"
    private val vocalizationAudioUIViewModel by activityViewModels<VocalizationAudioUIViewModel>()

    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        val binding = FragmentVocalizationSoundsFeedbackBinding.inflate(inflater, null, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    companion object {
        /** The close icon (FeedbackViewDispatcher): dismisses, as its own click does. */
        @JvmStatic
        fun onFirstViewClick(fragment: VocalizationSoundsFeedbackFragment, view: View) {
            fragment.dismiss()
        }

        /** The "not" option (FeedbackViewDispatcher): its listener, as its own click does. */
        @JvmStatic
        fun onSecondViewClick(fragment: VocalizationSoundsFeedbackFragment, view: View) {
            // If the listener is null, the call does nothing and the dialog stays open.
            fragment.vocalizationAudioUIViewModel.onFeedbackNotClickListener?.invoke()
        }

        /** The "yes" option (FeedbackViewDispatcher): its listener, as its own click does. */
        @JvmStatic
        fun onThirdViewClick(fragment: VocalizationSoundsFeedbackFragment, view: View) {
            fragment.vocalizationAudioUIViewModel.onFeedbackYesClickListener?.invoke()
        }
    }

    /**
     * Each view gets a debounced handler that does the same as the matching companion function.
     */
    private fun setupClickListeners() {
        binding.ivClose.setClickDebounce { dismiss() }
        binding.llFeedbackNot.setClickDebounce {vocalizationAudioUIViewModel.onFeedbackNotClickListener?.invoke() }
        binding.llFeedbackYes.setClickDebounce { vocalizationAudioUIViewModel.onFeedbackYesClickListener?.invoke() }
    }

}
