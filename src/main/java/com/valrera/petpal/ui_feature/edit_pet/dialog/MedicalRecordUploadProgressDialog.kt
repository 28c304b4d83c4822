/*
 * Shows a dialog while medical record files upload, with a wave animation, and writes a file count
 * into the description. The progress flow comes from the activity-scoped view model and is
 * collected in the view lifecycle's scope, so collection ends with the view. The animation and the
 * binding follow the view's lifetime: both start after inflation, and both are stopped or cleared
 * in onDestroyView. Closing notifies the view model before dismissing.
 */
package com.valrera.petpal.ui_feature.edit_pet.dialog

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadDialogUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.databinding.DialogMedicalRecordUploadProgressBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Pair2

/**
 * 病历上传中弹框，展示上传进度。
 */
@AndroidEntryPoint
class MedicalRecordUploadProgressDialog : Hilt_MedicalRecordUploadProgressDialog() {

    companion object

    private var _binding: DialogMedicalRecordUploadProgressBinding? = null
    /**
     * Throws when read outside the view's lifetime.
     */
    val binding get() = _binding!!

    val uiViewModel: MedicalRecordUploadDialogUiViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMedicalRecordUploadProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        stopWaveAnimation()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three steps read binding, so they can only run once onCreateView has set it.
        setupCloseClick()
        startWaveAnimation()
        observeProgress()
    }

    private fun observeProgress() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a new value arrives, but each block
            // only sets text, so every value is applied; null values are skipped.
            uiViewModel.uploadProgress.collectLatest { progress ->
                if(progress == null) return@collectLatest
                // This version's view model holds (current, total) files uploaded
                // (MedicalRecordUploadOrchestrator) and the dialog has no progress bar: the count goes
                // into the description, for multi-file uploads only (the decompiled UiUpdateCollector case 0).
                val (current, total) = progress as Pair2
                // Only multi-file uploads change the text. For example, (2, 3) gives "…（2/3）",
                // while (1, 1) leaves the layout's text unchanged.
                if ((total as Int) > 1) {
                    binding.tvDesc.text = "上传过程中关闭会导致上传失败，请耐心等待（${current}/$total）"
                }
            }
        }
    }

    /** 关闭按钮：先通知 VM，再 dismiss 弹框 */
    private fun setupCloseClick() {
        // The callback runs before the dismiss.
        binding.ivClose.setClickDebounce { uiViewModel.onUploadProgressCloseClick?.invoke(); dismissAllowingStateLoss() }
    }

    private fun startWaveAnimation() {
        (binding.ivWaveLoading.drawable as? Animatable)?.start()
    }

    /**
     * Called from onDestroyView before super and before the binding is cleared.
     */
    private fun stopWaveAnimation() {
        (binding.ivWaveLoading.drawable as? Animatable)?.stop()
    }
}
