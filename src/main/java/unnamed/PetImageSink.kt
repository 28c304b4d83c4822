package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows one of the view model's (local path, url) images on [PetProfileFragment]: mode 0 the pet
 * avatar, 1 the front photo, any other mode the side photo.
 */
class PetImageSink(
    private val fragment: PetProfileFragment,
    private val mode: Int
) : FlowCollector<Pair2> {
    override suspend fun emit(value: Pair2) {
        when (mode) {
            // Local path first, else the url, else "" (the fragment's getImageData).
            0 -> fragment.loadAvatarImage(fragment.getImageData(Pair(value.first as String?, value.second as String?)))
            1 -> fragment.binding.photoEditorFront.loadImage(value.first as String?, value.second as String?)
            else -> fragment.binding.photoEditorBack.loadImage(value.first as String?, value.second as String?)
        }
    }
}
