/*
 * Presents a bottom sheet that offers image or video upload. Each choice invokes the matching
 * callback from an activity-scoped AddNoteBottomSheetUIViewModel and then dismisses the sheet. The
 * sheet does no uploading itself: the work happens wherever those callbacks were assigned, and a
 * null callback makes the tap just close the sheet.
 */
package com.valrera.petpal.ui_feature.square.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.square.databinding.FragmentAddNoteBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseBottomDialogFragment as BindingBottomSheetDialogFragment

@AndroidEntryPoint
class AddNoteBottomSheetFragment : BindingBottomSheetDialogFragment() {

    private lateinit var binding: FragmentAddNoteBottomSheetBinding

    private var TAG = "AddNoteBottomSheetFragment"

    /**
     * Shared with the hosting activity, so the callback owner outlives this sheet and stays
     * reachable after dismiss.
     */
    private val addNoteBottomSheetUIViewModel: AddNoteBottomSheetUIViewModel by activityViewModels()

    /**
     * binding has to be assigned here because setupClickListeners reads it in onViewCreated, which
     * runs after view creation.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater): View = FragmentAddNoteBottomSheetBinding.inflate(inflater, null, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // 关闭按钮
        binding.ivClose.setClickDebounce {
            dismiss()
        }

        // 上传图片按钮
        binding.llUploadImage.setClickDebounce {
            // The callback is invoked before dismiss, so it runs while the sheet is still
            // attached.
            addNoteBottomSheetUIViewModel.onUploadImageListener?.invoke()
            dismiss()
        }

        // 上传视频按钮
        binding.llUploadVideo.setClickDebounce {
            addNoteBottomSheetUIViewModel.onUploadVideoListener?.invoke()
            dismiss()
        }
    }
}
