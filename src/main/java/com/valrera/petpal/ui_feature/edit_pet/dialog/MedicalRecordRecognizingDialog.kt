/*
 * Shows a dialog while a medical record is being recognized, with a looping wave animation and a
 * close button. The animation starts in onViewCreated once the binding exists. It stops in
 * onDestroyView before the binding is cleared, because stopping reads the binding. Closing invokes
 * the view model's optional callback first and then dismisses.
 */
package com.valrera.petpal.ui_feature.edit_pet.dialog

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadDialogUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.databinding.DialogMedicalRecordRecognizingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 病历识别中弹框。
 * 关闭：触发 onRecognizingCloseClick 后 dismiss 弹框。
 */
@AndroidEntryPoint
class MedicalRecordRecognizingDialog : Hilt_MedicalRecordRecognizingDialog() {

    companion object

    private var _binding: DialogMedicalRecordRecognizingBinding? = null
    /**
     * Throws outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val uiViewModel: MedicalRecordUploadDialogUiViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogMedicalRecordRecognizingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Has to run before _binding is set to null, since stopWaveAnimation goes through binding.
        stopWaveAnimation()
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startWaveAnimation()
        bindContent()
    }

    private fun bindContent() {
        // The callback runs before the dismiss, the reverse of the order in the failure dialogs.
        binding.ivClose.setClickDebounce { uiViewModel.onRecognizingCloseClick?.invoke(); dismissAllowingStateLoss() }
    }

    /**
     * If the drawable is null or not Animatable, the safe cast yields null and nothing starts.
     */
    private fun startWaveAnimation() {
        (binding.ivWaveLoading.drawable as? Animatable)?.start()
    }

    private fun stopWaveAnimation() {
        (binding.ivWaveLoading.drawable as? Animatable)?.stop()
    }

}
