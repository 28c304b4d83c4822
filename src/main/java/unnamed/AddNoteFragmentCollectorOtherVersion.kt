package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.os.fast.copyUriImagesToLocal
import com.valrera.petpal.ui_feature.square.add.AddNoteFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Kinds 0 and 21 and the default of AddNoteFragmentCollector, moved here as they were: another version's
 * AddNoteFragment (a picker listener that returns the picked paths, copied here and handed to onAddPhotoListener;
 * loadData, msFlow and snackBarProvider exist nowhere). In this version AddNoteActivity's picker listener adds the
 * photos itself, and the only launcher (AddNoteLoadCoroutine) starts kinds 1-20, 22 and 23.
 * Kinds 0–23 each started one fixed task; any other value collected snackbar messages.
 * This file STAYS OUT of the build.
 */
internal class AddNoteFragmentCollectorOtherVersion(
    private val kind: Int,
    private val fragment: AddNoteFragment,
) {
    suspend fun collect() {
        when (kind) {
            0 -> {
                // All four note text fields lose focus and hide the keyboard, whichever note type
                // is shown.
                fragment.binding.etShareNoteContent.clearFocus()
                fragment.hideKeyboard(fragment.binding.etShareNoteContent)
                fragment.binding.etSellNoteContent.clearFocus()
                fragment.hideKeyboard(fragment.binding.etSellNoteContent)
                fragment.binding.etNoteSellHealthInfoOther.clearFocus()
                fragment.hideKeyboard(fragment.binding.etNoteSellHealthInfoOther)
                fragment.binding.etBuyNoteContent.clearFocus()
                fragment.hideKeyboard(fragment.binding.etBuyNoteContent)
                // With no picker listener set, nothing more happens.
                val op = fragment.addNoteUIViewModel.onOpenImagePickerListener ?: return
                val paths = op()
                // A null result adds nothing and calls no photo listener.
                if (paths != null) {
                    val localFiles = fragment.requireContext().copyUriImagesToLocal(paths)
                    // The listener gets the original URIs plus a mutable list of the local copies.
                    val oldData = localFiles.toMutableList()
                    fragment.addNoteUIViewModel.onAddPhotoListener?.invoke(paths, oldData)
                    fragment.addNoteUIViewModel.onPhotoChangedListener?.invoke()
                }
            }

            // loadData restarts each time the view reaches STARTED and is cancelled below it.
            21 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragment.loadData()
            }

            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a still-running snackbar call when a newer message
                // arrives.
                fragment.msFlow.collectLatest {
                    fragment.snackBarProvider.showSnackBar(it)
                }
            }
        }
    }
}
