/*
 * Holds the medical-record list state in a StateFlow and gives the screen host nullable callback
 * slots to fill in. Every change goes through MutableStateFlow.update and builds a new state copy
 * from the current one. A record edit touches every tab. The all-records tab replaces the record
 * in place. Typed tabs also replace in place unless the record's type changed. In that case the
 * old type's tab drops it, and the new type's tab inserts it by date, but only if that tab is
 * already loaded.
 */
package com.valrera.petpal.ui_feature.edit_pet

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListUiState.Companion.FILTER_ALL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel as BaseViewModel

class MedicalRecordListUiViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow(MedicalRecordListUiState())
    val uiState: StateFlow<MedicalRecordListUiState> = _uiState

    var onLoadMoreListener: (() -> Unit)? = null
    var onRefreshListener: (() -> Unit)? = null
    var onMedicalRecordClickListener: ((MedicalRecordUiItem) -> Unit)? = null
    var onUploadRecordClickListener: (() -> Unit)? = null
    var onMedicalRecordDeleteListener: ((MedicalRecordUiItem) -> Unit)? = null

    fun updateTabState(
        key: String,
        transform: (MedicalRecordListTabState) -> MedicalRecordListTabState,
    ) {
        _uiState.update { current ->
            val currentTab = current.tabStates[key] ?: MedicalRecordListTabState()
            // A missing key starts from a default tab state, and the map plus adds or replaces
            // that key's entry.
            current.copy(tabStates = current.tabStates + (key to transform(currentTab)))
        }
    }

    fun updateItemById(id: String, newItem: MedicalRecordUiItem) {
        _uiState.update { current ->
            val originalType = current.tabStates.values
                .flatMap { it.list }
                .find { it.id == id }
                ?.typeKey
            // The type comes from the first item with this id in any tab. If the id is in no list,
            // it is null and every tab is left as it is.
            val hasTypeChanged = originalType != null && originalType != newItem.typeKey

            current.copy(
                tabStates = current.tabStates.mapValues { (key, tabState) ->
                    if (key == FILTER_ALL) {
                        replaceOrSkip(tabState, id, newItem)
                    } else if (!hasTypeChanged) {
                        replaceOrSkip(tabState, id, newItem)
                    } else {
                        handleTypeChangedTab(key, tabState, originalType, newItem, id)
                    }
                }
            )
        }
    }

    private fun handleTypeChangedTab(
        key: String,
        tabState: MedicalRecordListTabState,
        originalType: String?,
        newItem: MedicalRecordUiItem,
        id: String,
    ): MedicalRecordListTabState = when {
        // The tab of the record's old type loses it. For example, a record moving from
        // MEDICAL_RECORD to MEDICAL_REPORT leaves the MEDICAL_RECORD tab here.
        key == originalType -> {
            val newList = tabState.list.filter { it.id != id }
            tabState.copy(list = newList)
        }
        // A tab that is not loaded keeps its state instead of gaining a lone item.
        key == newItem.typeKey && tabState.isLoaded -> insertSortedByDate(tabState, newItem)
        else -> tabState
    }

    // Keeps dated items in descending date order; undated items go to the front.
    private fun insertSortedByDate(
        tabState: MedicalRecordListTabState,
        newItem: MedicalRecordUiItem,
    ): MedicalRecordListTabState {
        val newList = tabState.list
        if (newItem.dateText.isBlank() || newItem.dateText == "--") {
            return tabState.copy(list = listOf(newItem) + newList)
        }

        // Dates are compared as plain strings. With existing dateTexts "30" and "10" and a new
        // "20", the first smaller one is at index 1, so the item is inserted there.
        val insertIndex = newList.indexOfFirst { item ->
            (!item.dateText.isBlank() && item.dateText != "--") &&
                item.dateText < newItem.dateText
        }
        // -1 means no dated item sorts below the new one, so it goes at the end.
        val updated = if (insertIndex == -1) newList + newItem else newList.toMutableList().apply {
            add(insertIndex, newItem)
        }
        return tabState.copy(list = updated)
    }

    private fun replaceOrSkip(
        tabState: MedicalRecordListTabState,
        id: String,
        newItem: MedicalRecordUiItem,
    ): MedicalRecordListTabState {
        // A tab without this id is returned as the same instance.
        if (tabState.list.isEmpty()) return tabState
        if (tabState.list.none { it.id == id }) return tabState
        val newList = tabState.list.map { if (it.id == id) newItem else it }
        return tabState.copy(list = newList)
    }

    /**
     * Removes the id from every tab regardless of its type.
     */
    fun removeByIdFromAllTabs(id: String) {
        _uiState.update { current ->
            current.copy(
                tabStates = current.tabStates.mapValues { (_, value) ->
                    value.copy(list = value.list.filter { it.id != id })
                }
            )
        }
    }

    fun setFilterType(filterType: String) {
        _uiState.update { current ->
            current.copy(filterType = filterType)
        }
    }

    fun resetAllTabState() {
        // Also resets the filter back to FILTER_ALL.
        _uiState.update { MedicalRecordListUiState() }
    }
}
