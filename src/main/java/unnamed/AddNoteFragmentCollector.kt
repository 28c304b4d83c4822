package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.os.fast.copyUriImagesToLocal
import com.valrera.petpal.ui_feature.square.add.AddNoteFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Kinds 0–23 each start one fixed task; any other value collects snackbar messages.
 */
class AddNoteFragmentCollector(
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

            1 -> fragment.collectEditSellHealth()
            2 -> fragment.collectEditSell()
            3 -> fragment.collectSellVisibleTo()
            4 -> fragment.collectSellAddress()
            5 -> fragment.collectBuyPetType()
            6 -> fragment.collectBuyBreed()
            7 -> fragment.collectBuyPersonalInfo()
            8 -> fragment.collectBuyLife()
            9 -> fragment.collectEditBuy()
            10 -> fragment.collectBuyVisibleTo()
            11 -> fragment.collectPhotoListStatus()
            12 -> fragment.collectBuyAddress()
            13 -> fragment.collectNoteType()
            14 -> fragment.collectEditShare()
            15 -> fragment.collectShareVisibleTo()
            16 -> fragment.collectShareAddress()
            17 -> fragment.collectSellBreed()
            18 -> fragment.collectSellPetSex()
            19 -> fragment.collectSellSource()
            20 -> fragment.collectSellHealthInfoListState()
            // loadData restarts each time the view reaches STARTED and is cancelled below it.
            21 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                fragment.loadData()
            }

            22 -> fragment.collectTopbarHeight()
            23 -> fragment.collectBottomPadding()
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
