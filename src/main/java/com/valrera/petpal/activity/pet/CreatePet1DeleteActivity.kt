/*
 * Runs the delete flow for a pet being edited. A click handler exists only for a non-blank id and
 * opens a confirmation dialog. Confirming deletes the pet over the network, refreshes the user's
 * pet list, and finishes with RESULT_OK and a deleted flag. On failure it hides the progress
 * indicator and shows a toast.
 */
package com.valrera.petpal.activity.pet

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base101FrameLayoutActivity
import com.valrera.petpal.os.help.toast
import kotlinx.coroutines.launch
import unnamed.DeletePetDialog

abstract class CreatePet1DeleteActivity : Base101FrameLayoutActivity() {

    // No delete action for a missing or blank pet id
    fun obtainDeleteClick(editPetId: String?): (() -> Unit)? {
        return editPetId?.takeUnless { it.isBlank() }?.let { { showEditPetDeleteDialog(it) } }
    }

    fun showEditFail(message: String) {
        binding.progressIndicator.hide()
        message.toast(this)
    }

    private fun deleteEditPet(editPetId: String) {
        lifecycleScope.launch {
            binding.progressIndicator.show()
            // Comparing with true counts a null result as a failed delete.
            val deleted = petViewModel.deletePetFromNet(editPetId) == true
            if (!deleted) {
                showEditFail("删除宠物档案失败")
                // Returns without setting a result or finishing, so the screen stays open.
                return@launch
            }
            petViewModel.obtainPetListFromNetByUserCache()
            binding.progressIndicator.hide()
            setResult(RESULT_OK, Intent().putExtra(EXTRA_PET_DELETED, true))
            finish()
        }
    }

    private fun showEditPetDeleteDialog(editPetId: String) {
        val dialog = DeletePetDialog(this, {
            deleteEditPet(editPetId)
        }, null)
        toShow(dialog)
    }

    companion object {
        const val EXTRA_PET_DELETED = "pet_deleted"
    }
}
