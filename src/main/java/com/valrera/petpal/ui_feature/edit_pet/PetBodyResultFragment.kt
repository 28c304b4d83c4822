/*
 * Shows a BCS score from the activity-scoped CreatePetUiViewModel and lets the user confirm it.
 * Confirming runs the view model's confirm listener in a coroutine tied to the view. While that
 * runs, updateConfirmState disables confirm and close, and the isConfirming flag drops further
 * taps. Success dismisses the screen, while failure or an exception re-enables it. With no
 * listener set, confirm simply dismisses.
 */
package com.valrera.petpal.ui_feature.edit_pet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.edit_pet.databinding.FragmentPetBodyResultBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PetBodyResultFragment : Hilt_PetBodyResultFragment() {

    /**
     * Scoped to the activity, so the score and the confirm listener are whatever other screens of
     * that activity put there.
     */
    private val uiViewModel by activityViewModels<CreatePetUiViewModel>()
    /**
     * True from the start of a submission until it fails; it guards both the confirm button and
     * the close item.
     */
    private var isConfirming = false
    lateinit var binding: FragmentPetBodyResultBinding

    override fun onCreateViewBinding(inflater: LayoutInflater): View {
        binding = FragmentPetBodyResultBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupClicks()
        setupToolbar()
    }

    private fun setupClicks() {
        binding.btnConfirm.setClickDebounce {
            // Taps that arrive while a submission is still running are ignored.
            if (isConfirming) return@setClickDebounce
            val listener = uiViewModel.onBcsResultConfirmListener
            if (listener == null) {
                dismiss()
                return@setClickDebounce
            }
            // The view lifecycle scope cancels the submission if the view is destroyed mid-call.
            viewLifecycleOwner.lifecycleScope.launch {
                submitBcsResult(listener as suspend () -> Boolean)
            }
        }
    }

    suspend fun submitBcsResult(onSubmit: suspend () -> Boolean) {
        // Set before suspending, so clicks handled while onSubmit is suspended already see
        // isConfirming as true.
        updateConfirmState(true)
        // A failed submission counts as not confirmed.
        val success = try {
            onSubmit()
        } catch (e: Exception) {
            false
        }
        // Only the failure path resets the state; on success the screen closes still locked, so
        // nothing slips through before it goes.
        if (success) {
            dismiss()
        } else {
            updateConfirmState(false)
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            collectBcsScore()
        }
    }

    suspend fun collectBcsScore() {
        // Suspends for the life of the view, and each emitted score replaces the label text.
        uiViewModel.bcsScore.collect { score ->
            binding.tvBcsScore.text = score
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            if (isConfirming) return@setOnMenuItemClickListener true
            if (menuItem.itemId == R.id.action_close) {
                dismiss()
            }
            true
        }
    }

    private fun updateConfirmState(confirming: Boolean) {
        isConfirming = confirming
        binding.btnConfirm.isEnabled = !confirming
        binding.toolbar.menu.findItem(R.id.action_close)?.isEnabled = !confirming
        // 0.6 alpha dims the button as a visible sign that it is disabled.
        binding.btnConfirm.alpha = if (confirming) 0.6f else 1f
    }

}
