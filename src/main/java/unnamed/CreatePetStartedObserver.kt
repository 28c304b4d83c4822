package unnamed

import com.valrera.petpal.ui_feature.edit_pet.CreatePetFragment

/**
 * Block that the create-pet form runs while its view is STARTED: [index] 0 to 7 runs the observer
 * that precedes it (observer 2 * index); any other index installs the top and bottom bar listeners
 * (observers 16 and 17).
 */
internal class CreatePetStartedObserver(
    private val fragment: CreatePetFragment,
    private val index: Int,
) {
    suspend fun observe() {
        if (index in 0..7) {
            CreatePetObserver(fragment, index * 2).observe()
        } else {
            CreatePetObserver(fragment, 16).observe()
            CreatePetObserver(fragment, 17).observe()
        }
    }
}
