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
import kotlinx.coroutines.launch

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
        lifecycleScope.launch {
            operationUiViewModel.btnPrivateMessageVisibility.collect {
                binding.btnPrivateMessage.isVisible = it
                // The divider depends on all three share buttons, and each flow can change on its
                // own, so every one of them re-checks it. The button's visibility is set first so
                // the check reads the new value.
                checkAndUpdateDivider35Visibility()
            }
        }

        lifecycleScope.launch {
            operationUiViewModel.btnWeChatFriendsVisibility.collect {
                binding.btnWeChatFriends.isVisible = it
                checkAndUpdateDivider35Visibility()
            }
        }

        lifecycleScope.launch {
            operationUiViewModel.btnMomentsVisibility.collect {
                binding.btnMoments.isVisible = it
                checkAndUpdateDivider35Visibility()
            }
        }

        // The buttons from here on do not affect divider35.
        lifecycleScope.launch {
            operationUiViewModel.btnFavorVisibility.collect {
                binding.btnFavor.isVisible = it
            }
        }

        lifecycleScope.launch {
            operationUiViewModel.btnReportVisibility.collect {
                binding.btnReport.isVisible = it
            }
        }

        lifecycleScope.launch {
            operationUiViewModel.btnDislikeVisibility.collect {
                binding.btnDislike.isVisible = it
            }
        }

        lifecycleScope.launch {
            operationUiViewModel.btnYouthVisibility.collect {
                binding.btnYouth.isVisible = it
            }
        }

        lifecycleScope.launch {
            operationUiViewModel.btnChangeFontVisibility.collect {
                binding.btnChangeFont.isVisible = it
            }
        }

        lifecycleScope.launch {
            operationUiViewModel.btnMoreSettingsVisibility.collect {
                binding.btnMoreSettings.isVisible = it
            }
        }

        lifecycleScope.launch {
            operationUiViewModel.btnDeleteVisibility.collect {
                binding.btnDelete.isVisible = it
            }
        }

        lifecycleScope.launch {
            operationUiViewModel.btnEditVisibility.collect {
                binding.btnEdit.isVisible = it
            }
        }

        lifecycleScope.launch {
            operationUiViewModel.btnCopyLinkVisibility.collect {
                binding.btnCopyLink.isVisible = it
            }
        }

        lifecycleScope.launch {
            operationUiViewModel.btnSaveImageVisibility.collect {
                binding.btnSaveImage.isVisible = it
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
