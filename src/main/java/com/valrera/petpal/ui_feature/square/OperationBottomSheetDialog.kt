package com.valrera.petpal.ui_feature.square

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogShareBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.OperationButtonsCollector

@AndroidEntryPoint
class OperationBottomSheetDialog(val operationUiViewModel: OperationUiViewModel) : Hilt_OperationBottomSheetDialog() {

    lateinit var binding: DialogShareBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
    }

    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        // Must be assigned here, because setupObservers and the divider check read binding once
        // the view exists.
        binding = DialogShareBinding.inflate(inflater)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Notifies the view model on every dismissal, including the close button, so its state
        // follows the closed sheet.
        operationUiViewModel.dismissDialog()
    }

    private fun setupObservers() {
        // Each flow of the view model is collected in its own coroutine; OperationButtonsCollector
        // binds the value by index: 0 is the toolbar title, the others show a button when its
        // handler is set (and hide it when null) and wire its click.
        val flows = listOf(
            operationUiViewModel.title,
            operationUiViewModel.onReportClick,
            operationUiViewModel.onDeleteClick,
            operationUiViewModel.onAddBlackUserListClick,
            operationUiViewModel.onCancelBlackUserListClick,
            // The divider depends on all three share buttons (indices 5-7), and each flow can
            // change on its own, so every one of them re-checks it.
            operationUiViewModel.onPrivateMessageClick,
            operationUiViewModel.onWeChatFriendsClick,
            operationUiViewModel.onMomentsClick,
            operationUiViewModel.onCopyLinkClick,
            operationUiViewModel.onGenerateShareImageClick,
            operationUiViewModel.onDownloadClick,
            operationUiViewModel.onEditClick,
            operationUiViewModel.onPermissionSettingsClick,
        )
        flows.forEachIndexed { index, flow ->
            lifecycleScope.launch {
                @Suppress("UNCHECKED_CAST")
                (flow as Flow<Any?>).collect(OperationButtonsCollector(this@OperationBottomSheetDialog, index))
            }
        }

        binding.ivClose.setClickDebounce {
            dismiss()
        }
    }

    /**
     * Check and update the visibility of divider35 based on whether any of the first three share buttons are visible
     */
    fun checkAndUpdateDivider35Visibility() {
        // Only Moments visible gives true, so the divider shows. All three hidden gives false, so
        // it hides.
        val anyButtonVisible = listOf(
            binding.btnPrivateMessage,
            binding.btnWeChatFriends,
            binding.btnMoments,
        ).any { it.isVisible }

        binding.divider35.isVisible = anyButtonVisible
    }

}
