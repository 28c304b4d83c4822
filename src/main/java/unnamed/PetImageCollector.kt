/*
 * Runs one of several coroutine bodies for a pet profile fragment, chosen by a mode fixed at
 * construction. Picker modes await the view model's image picker listener. Given a path, they show
 * it in the front or side editor and store it back in the view model. Collect modes forward an
 * image flow to a PetImageSink, with a different index per flow. The remaining modes tie a
 * PetImageStartedBlock to the view lifecycle.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

// Modes 0 and 1 pick the front and side photo, modes 2, 4 and 5 collect the
// pet, front and side images, modes 3 and 6 collect while the view is started.
class PetImageCollector(
    val fragment: PetProfileFragment,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form CreatePetImageInvoker builds it with: (fragment, completion, mode). */
    constructor(fragment: PetProfileFragment, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(fragment, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // Returns without doing any work when no picker listener is set; a null path from
                // the picker also changes nothing.
                val onImagePickerListener = fragment.createPetUiViewModel.onImagePickerListener as (suspend () -> String?)? ?: return
                val s = onImagePickerListener.invoke()
                if (s != null) {
                    fragment.binding.photoEditorFront.setImageUri(Uri.parse(s))
                    fragment.createPetUiViewModel.setFrontImage(s)
                }
            }
            1 -> {
                val onImagePickerListener = fragment.createPetUiViewModel.onImagePickerListener as (suspend () -> String?)? ?: return
                val s = onImagePickerListener.invoke()
                if (s != null) {
                    fragment.binding.photoEditorBack.setImageUri(Uri.parse(s))
                    fragment.createPetUiViewModel.setSideImage(s)
                }
            }
            2 -> fragment.createPetUiViewModel.petImage.collect(PetImageSink(fragment, 0))
            // Modes 3 and 6 differ only in the index given to the block; repeatOnLifecycle
            // restarts it each time the view reaches STARTED and suspends until the lifecycle is
            // destroyed.
            3 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PetImageStartedBlock(fragment, null, 0)
            )
            4 -> fragment.createPetUiViewModel.frontImage.collect(PetImageSink(fragment, 1))
            5 -> fragment.createPetUiViewModel.sideImage.collect(PetImageSink(fragment, 2))
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PetImageStartedBlock(fragment, null, 1)
            )
        }
    }
}
