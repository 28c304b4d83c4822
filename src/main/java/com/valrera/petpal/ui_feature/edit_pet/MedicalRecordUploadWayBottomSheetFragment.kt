/*
 * Shows a bottom sheet offering camera, photo and file upload plus a close button, and forwards
 * each choice to a nullable callback held on an activity-scoped view model before dismissing
 * itself. Because onDismiss also fires the view model's dismiss callback, picking an option runs
 * two callbacks in order: the option's, then the dismiss one.
 */
package com.valrera.petpal.ui_feature.edit_pet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentMedicalRecordUploadWayBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseBottomDialogFragment as BaseBottomSheetDialogFragment

/**
 * 病历上传方式 BottomSheet UI Fragment
 *
 * 提供底部弹出面板，包含三种上传方式：
 * - 相机拍照上传
 * - 相册上传
 * - 文件上传
 *
 * 纯 UI Fragment，点击后转发给 uiViewModel 的回调并关闭面板，不包含上传排队和压缩逻辑。
 */
@AndroidEntryPoint
class MedicalRecordUploadWayBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Set when the binding is inflated and cleared in onDestroyView, so views are not held after
     * the view is torn down.
     */
    private var _binding: FragmentMedicalRecordUploadWayBottomSheetBinding? = null

    /**
     * Scoped to the activity, so this is the same instance the host uses to install the callbacks
     * below.
     */
    private val uiViewModel: MedicalRecordUploadWayBottomSheetUiViewModel by activityViewModels()

    /**
     * Throws if read before the binding is inflated or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        _binding = FragmentMedicalRecordUploadWayBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after any dismissal, including the dismiss() calls in the option handlers; a null
        // listener is simply skipped.
        uiViewModel.onDismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() = binding.run {
        ivClose.setClickDebounce { onCloseClick(it) }
        llCameraUpload.setClickDebounce { onCameraUploadClick(it) }
        llPhotoUpload.setClickDebounce { onPhotoUploadClick(it) }
        llFileUpload.setClickDebounce { onFileUploadClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCameraUploadClick(view: View) {
        // The callback runs before dismiss(), so it executes while the sheet is still showing and
        // attached.
        uiViewModel.onCameraUploadListener?.invoke()
        dismiss()
    }

    private fun onPhotoUploadClick(view: View) {
        uiViewModel.onPhotoUploadListener?.invoke()
        dismiss()
    }

    private fun onFileUploadClick(view: View) {
        uiViewModel.onFileUploadListener?.invoke()
        dismiss()
    }
}
