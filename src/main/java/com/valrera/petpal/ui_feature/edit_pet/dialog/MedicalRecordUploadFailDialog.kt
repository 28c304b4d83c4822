/*
 * Shows why a medical record upload failed, using the "reason" argument, with a close button. A
 * missing or blank reason is replaced by a default network-problem message. Closing dismisses the
 * dialog and then invokes the optional callback on the activity-scoped view model.
 */
package com.valrera.petpal.ui_feature.edit_pet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadDialogUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.databinding.DialogMedicalRecordUploadFailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MedicalRecordUploadFailDialog : Hilt_MedicalRecordUploadFailDialog() {

    companion object {
        /**
         * The caller must store the reason text under this key in the arguments.
         */
        private const val ARG_REASON = "reason"
    }

    private var _binding: DialogMedicalRecordUploadFailBinding? = null
    private val binding get() = _binding!!

    private val uiViewModel: MedicalRecordUploadDialogUiViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogMedicalRecordUploadFailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    private fun bindContent() {
        // With no arguments, the value becomes "" and the default is used; a reason of "   " also
        // falls back because ifBlank treats whitespace as blank.
        val reason = arguments?.getString(ARG_REASON).orEmpty()
            .ifBlank { "当前网络不佳，请稍后重试" }
        binding.tvReason.text = reason
        // The dismiss is requested before the callback, and a null callback means it only
        // dismisses.
        binding.ivClose.setClickDebounce { dismissAllowingStateLoss(); uiViewModel.onUploadFailCloseClick?.invoke() }
    }
}
