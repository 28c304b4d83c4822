/*
 * Shows a dialog saying that medical record recognition failed, with a preview of the submitted
 * file. The view binding exists only between onCreateView and onDestroyView, and onViewCreated
 * fills the preview from the fragment arguments and wires up the close and retry views. Each click
 * first dismisses the dialog and then invokes the matching optional callback on the
 * activity-scoped view model. When that callback is null, the click only dismisses.
 */
package com.valrera.petpal.ui_feature.edit_pet.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUploadDialogUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.databinding.DialogMedicalRecordRecognizeFailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 病历识别失败弹框。
 * 点关闭 X → dismiss 弹框 + onRecognizeFailCloseClick。
 * 点"重新识别" → dismiss 弹框 + onRecognizeFailRetryClick。
 */
@AndroidEntryPoint
class MedicalRecordRecognizeFailDialog : Hilt_MedicalRecordRecognizeFailDialog() {

    /**
     * These keys must match the ones the creator of this dialog puts into its arguments Bundle,
     * because this class only reads them.
     */
    companion object {
        private const val ARG_REASON = "reason"
        private const val ARG_PREVIEW_URL = "preview_url"
        private const val ARG_IS_PDF = "is_pdf"

    }

    private var _binding: DialogMedicalRecordRecognizeFailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the callbacks set there by the host or by other screens of
     * that activity are the ones invoked here.
     */
    val uiViewModel: MedicalRecordUploadDialogUiViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogMedicalRecordRecognizeFailBinding.inflate(inflater, container, false)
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
        loadPreviewImage()

        // dismissAllowingStateLoss still dismisses after the host's state is saved, and the
        // callback runs after the dismiss is requested.
        binding.ivClose.setClickDebounce(action = { dismissAllowingStateLoss(); uiViewModel.onRecognizeFailCloseClick?.invoke() })
        // The description text is the retry target; it uses the same dismiss-then-callback order
        // as the close button.
        binding.tvDesc.setClickDebounce(action = { dismissAllowingStateLoss(); uiViewModel.onRecognizeFailRetryClick?.invoke() })
    }

    /** PDF 显示默认封面，否则有预览地址时加载预览图 */
    private fun loadPreviewImage() {
        // If there are no arguments or no flag, the value is false and the image path is taken.
        val isPdf = arguments?.getBoolean(ARG_IS_PDF, false) ?: false
        if (isPdf) {
            binding.preview.setPreviewResource(com.valrera.petpal.core.resource.R.drawable.ic_mr_pdf_cover)
            return
        }
        val thumbUrl = arguments?.getString(ARG_PREVIEW_URL).orEmpty()
        // A blank URL returns early and leaves the preview with whatever the layout shows by
        // default.
        if (thumbUrl.isBlank()) return
        binding.preview.setPreviewImage(thumbUrl)
    }
}
