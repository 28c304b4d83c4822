/*
 * Holds a pet picker's list and which pet is marked selected. setPetList takes the full list, and
 * markSelectedPets picks one target id, clears the one-shot ids, publishes it on chosenPetIdFlow
 * and returns copies with isSelected set.
 */
package unnamed

import com.valrera.petpal.core.entity.pet.PetDisplayInfoUiEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel as BaseViewModel

class SelectPetViewModel : BaseViewModel() {

    /**
     * Cleared by the next markSelectedPets call. While it is set, setPetList publishes to petList
     * instead of selectedPet, unless a new pet arrived.
     */
    internal var pendingPetId: String? = null
    /**
     * Set only by setPetList when a new pet appears. It outranks every other id and lasts for one
     * pick.
     */
    private var chosenPetId: String? = null
    internal var defaultPetId: String? = null

    internal val petListState = MutableStateFlow<List<PetDisplayInfoUiEntity>>(emptyList())
    val petList: StateFlow<List<PetDisplayInfoUiEntity>> = petListState

    private val selectedPetState = MutableStateFlow<List<PetDisplayInfoUiEntity>>(emptyList())
    val selectedPet: StateFlow<List<PetDisplayInfoUiEntity>> = selectedPetState

    internal var allPets: List<PetDisplayInfoUiEntity> = emptyList()
    private val chosenPetIdState = MutableStateFlow<String?>(null)
    val chosenPetIdFlow: StateFlow<String?> = chosenPetIdState


    internal fun markSelectedPets(petList: List<PetDisplayInfoUiEntity>): List<PetDisplayInfoUiEntity> {
        // Returns early without clearing any id or touching chosenPetIdFlow.
        if (petList.isEmpty()) return emptyList()


        // Priority: one-shot chosen id, then pending id, then the last applied id, then the
        // default id; an applied or default id no longer in the list is skipped. If none is left,
        // the first pet is used.
        val targetId = chosenPetId ?: pendingPetId
            ?: chosenPetIdState.value?.takeIf { id -> petList.any { it.id == id } }
            ?: defaultPetId?.takeIf { id -> petList.any { it.id == id } } ?: petList.first().id

        // Example: ids [a,b], no chosen or pending id, last applied "c", default "b": "c" is
        // absent, so "b" is selected.
        chosenPetId = null
        pendingPetId = null
        chosenPetIdState.value = targetId

        return petList.map { it.copy(isSelected = it.id == targetId) }
    }


    fun setPetList(pets: List<PetDisplayInfoUiEntity>) {
        ZLog.z("SelectPetUIViewModel", "setPetList:  _defaultPetId=$defaultPetId")
        ZLog.z("SelectPetUIViewModel", "setPetList:  _chosenPetId=$chosenPetId")

        // Only petList is cleared. allPets, selectedPet and the ids stay, so the next non-empty
        // list is not a first load.
        if (pets.isEmpty()) {
            petListState.value = emptyList()
            return
        }

        val isFirstLoad = allPets.isEmpty()
        val existingIds = allPets.map { it.id }.toSet()


        val newPetsFromUser = if (!isFirstLoad) {
            pets.filter { it.id !in existingIds }
        } else emptyList()


        // Example: allPets {a,b}, pets [a,b,c]: "c" is new, becomes the chosen id, and selectedPet
        // receives c, a, b.
        if (!isFirstLoad && newPetsFromUser.isNotEmpty()) {
            chosenPetId = newPetsFromUser.first().id
            val marked = markSelectedPets(pets)

            val selected = marked.filter { it.isSelected }
            val others = marked.filter { !it.isSelected }
            // Puts the selected pet first and keeps the others in their given order.
            allPets = selected + others
            selectedPetState.value = allPets
            return
        }

        if (pendingPetId == null && defaultPetId != null) {
            val marked = markSelectedPets(pets)
            val selected = marked.filter { it.isSelected }
            val others = marked.filter { !it.isSelected }
            allPets = selected + others
            selectedPetState.value = allPets
        } else {
            // Keeps the incoming order and publishes to petList.
            allPets = markSelectedPets(pets)
            petListState.value = allPets
        }

    }
}
