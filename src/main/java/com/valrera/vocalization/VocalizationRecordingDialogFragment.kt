/*
 * Shows the recording dialog and turns each way it can close into one of two callbacks on an
 * activity-scoped view model that it shares with the recorder's host. The view model's close
 * event, the finish button and the mic area all mark the close as FINISH before dismissing. A
 * system cancel marks it CANCEL instead. onDismiss reads that mark, calls either the dismiss or
 * the cancel listener, and then clears it.
 */
package com.valrera.vocalization

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.createRoundedSolidDrawable
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.vocalization.databinding.DialogVocalizationRecordingBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.DismissResult
import unnamed.VocalizationDialogSuspendLambda

/**
 * 录音弹窗
 */
@AndroidEntryPoint
class VocalizationRecordingDialogFragment :
    ViewBindingDialogFragment() {
    /**
     * Assigned in onCreateViewBinding and read up to onDestroyView, so it must not be used before
     * the view exists.
     */
    lateinit var binding: DialogVocalizationRecordingBinding
    private val dialogUIViewModel by activityViewModels<VocalizationRecordingDialogUIViewModel>()
    /**
     * Chooses which listener onDismiss calls. It returns to NONE after each dismiss, so a reused
     * instance does not carry the previous reason.
     */
    var closeReason: DismissResult = DismissResult.NONE


    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        val binding = DialogVocalizationRecordingBinding.inflate(inflater, null, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 录音完成按钮
        binding.btnRecordFinish.background = createRoundedSolidDrawable(
            context = requireContext(),
            color = ContextCompat.getColor(requireContext(), R.color.color286_vocalization_recording_finish_bg),
            radiusDp = 16f
        )
        binding.btnRecordFinish.setClickDebounce { finishRecord() }
        // 麦克风区域点击完成录音
        binding.mic935.setClickDebounce { finishRecord() }
        // 加载麦克风 GIF
        Glide.with(this)
            .asGif()
            .load(R.drawable.style483_vocalization_mic_ball_gif)
            .into(binding.ivMicBallGif)

        observeUiState()
    }

    /**
     * All collectors started here run in the fragment's lifecycleScope and stop when the fragment
     * is destroyed.
     */
    private fun observeUiState() {
        val viewModel = dialogUIViewModel
        // Countdown, amplitude, recording flag and pet-voice hint (VocalizationDialogSuspendLambda 0-3).
        for (index in 0..3) lifecycleScope.launch(block = VocalizationDialogSuspendLambda(viewModel, this, index))
        // 输入监听：对话框关闭
        lifecycleScope.launch {
            // The recorder asks for the close after it has stopped (time limit or failed start), so
            // the dialog closes as FINISH and onDismiss reports a dismiss, not a cancel.
            viewModel.closeDialogEvent.collect {
                // Set before dismissing because onDismiss, which runs after the dismiss, reads
                // this field to pick the dismiss listener.
                closeReason = DismissResult.FINISH
                dismissAllowingStateLoss()
            }
        }
    }

    private fun finishRecord() {
        // Reads the duration once, at click time. For example, 4,999 ms is below the 5,000 ms
        // limit, so the toast shows and the dialog stays open; 5,000 ms passes.
        if (dialogUIViewModel.recordDurationMs.value < MIN_RECORD_DURATION_MS) {
            Toast.makeText(requireContext(), "录音时长至少5秒", Toast.LENGTH_SHORT).show()
            return
        }
        closeReason = DismissResult.FINISH
        dismissAllowingStateLoss() // 关闭录音弹窗
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the listener can fire more than once for one dialog if it is
        // stopped and started again.
        dialogUIViewModel.onDialogShowListener?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Set before super because a cancelled dialog cancels first and then dismisses, so
        // onDismiss will see CANCEL.
        closeReason = DismissResult.CANCEL
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        when (closeReason) {
            DismissResult.FINISH -> {
                dialogUIViewModel.onDialogDismissListener?.invoke()
                closeReason = DismissResult.NONE
            }
            // NONE covers any close that neither a finish path nor a cancel marked, such as a
            // dismiss called from elsewhere, and it is reported the same as a cancel.
            DismissResult.NONE, DismissResult.CANCEL -> {
                dialogUIViewModel.onDialogCancelListener?.invoke()
                closeReason = DismissResult.NONE
            }
        }
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        // Clears the GIF load and stops the audio animation while binding still points at live
        // views.
        Glide.with(this).clear(binding.ivMicBallGif)
        binding.audioAnimation.setRunning(false)
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {
        private const val MIN_RECORD_DURATION_MS = 5_000L
    }
}
