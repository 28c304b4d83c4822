/*
 * Keeps an AddPetLogFragment's views tied to its state while its view lifecycle is at least
 * STARTED. Three helpers ask the fragment's system state view model to set top padding on the
 * toolbar and bottom padding on the button and photo containers. Six helpers forward to the
 * fragment's own collect methods.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.AddPetLogFragment

private suspend fun applyToolbarPadding(fragment: AddPetLogFragment) {
    fragment.systemStateViewModel.setListener4ViewPaddingTop(fragment.binding.toolbar)
}

private suspend fun applyButtonContainerPadding(fragment: AddPetLogFragment) {
    fragment.systemStateViewModel.setListener4ViewPaddingBottom(fragment.binding.btnContainer)
}

private suspend fun applyPhotoContainerPadding(fragment: AddPetLogFragment) {
    fragment.systemStateViewModel.setListener4ViewPaddingBottom(fragment.binding.photoContainer)
}

private suspend fun collectSelectedTypeOf(fragment: AddPetLogFragment) = fragment.collectSelectedType()

private suspend fun collectTimeOf(fragment: AddPetLogFragment) = fragment.collectTime()

private suspend fun collectTextOf(fragment: AddPetLogFragment) = fragment.collectText()

private suspend fun collectImageOf(fragment: AddPetLogFragment) = fragment.collectImage()

private suspend fun collectParentTypeNameOf(fragment: AddPetLogFragment) = fragment.collectParentTypeName()

private suspend fun collectShowDeleteButtonOf(fragment: AddPetLogFragment) = fragment.collectShowDeleteButton()

/**
 * The steps run one after another, and each must return before the next begins, so a collect call
 * that suspends for good holds back every later one. repeatOnLifecycle cancels the block when the
 * view drops below STARTED and reruns it from the top on return.
 */
private suspend fun observeAddPetLogBlock(fragment: AddPetLogFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        applyToolbarPadding(fragment)
        applyButtonContainerPadding(fragment)
        applyPhotoContainerPadding(fragment)
        collectSelectedTypeOf(fragment)
        collectTimeOf(fragment)
        collectTextOf(fragment)
        collectImageOf(fragment)
        collectParentTypeNameOf(fragment)
        collectShowDeleteButtonOf(fragment)
    }
}
