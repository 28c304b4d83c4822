package com.valrera.petpal.ui_feature.edit_pet

import com.valrera.petpal.core.entity.pet.PetArchiveIntegrateNetEntity
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.ViewModel as BaseViewModel

/**
 * Pet archive screen state shared by PetArchiveActivity, PetArchiveFragment and HealthInfoFragment:
 * the archive of the shown pet, the pet tabs, the selected pet and page, and host-set click callbacks.
 */
class PetArchiveUiViewModel : BaseViewModel() {

    private val _archive = MutableStateFlow<PetArchiveIntegrateNetEntity?>(null)
    val archive: StateFlow<PetArchiveIntegrateNetEntity?> = _archive

    /** The archive once loaded; null values are skipped so the header keeps its last binding. */
    val basicFlow: Flow<PetArchiveIntegrateNetEntity> = _archive.filterNotNull()

    private val _petList = MutableStateFlow<List<PetCacheEntity>>(emptyList())
    val petList: StateFlow<List<PetCacheEntity>> = _petList
    val tabListFlow: Flow<List<PetCacheEntity>> = _petList

    private val _currentPetId = MutableStateFlow("")
    val currentPetId: StateFlow<String> = _currentPetId

    /** 0 health data, 1 medical records. */
    private val _currentTabPosition = MutableStateFlow(0)
    val currentTabPosition: StateFlow<Int> = _currentTabPosition

    /** Medical history ids the user last confirmed; empty until a choice is saved. */
    var lastConfirmedMedicalHistoryIds: Set<String> = emptySet()

    var onBackClickListener: (() -> Unit)? = null
    var onEditClickListener: (() -> Unit)? = null
    var onIdentityClickListener: (() -> Unit)? = null
    var onAddPetClickListener: (() -> Unit)? = null
    var onPetClickListener: ((String) -> Unit)? = null
    var onWeightClickListener: (() -> Unit)? = null
    var onBcsClickListener: (() -> Unit)? = null
    var onInsecticideClickListener: (() -> Unit)? = null
    var onVaccineClickListener: (() -> Unit)? = null
    var onMedicalHistoryClickListener: (() -> Unit)? = null
    var onSpecialPeriodClickListener: (() -> Unit)? = null
    var onMedicalRecordTabClickListener: (() -> Unit)? = null

    fun setArchive(archive: PetArchiveIntegrateNetEntity?) {
        _archive.value = archive
    }

    fun setCurrentPetId(petId: String) {
        _currentPetId.value = petId
    }

    /** Replaces the pet tabs; [currentPetId] is the pet shown selected. */
    fun setPetList(list: List<PetCacheEntity>, currentPetId: String) {
        _currentPetId.value = currentPetId
        _petList.value = list
    }

    fun setCurrentTabPosition(position: Int) {
        _currentTabPosition.value = position
    }
}
