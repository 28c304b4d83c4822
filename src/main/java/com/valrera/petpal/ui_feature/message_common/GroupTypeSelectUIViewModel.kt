/*
 * Holds a single-selection list of group type options for a picker screen and exposes it, plus
 * whether the confirm button is enabled, as state flows. Call setInitialSelectedTypeName before
 * setGroupTypeOptions, because the preselection is resolved only when the options are set. After
 * that, chooseGroupType moves the single chosen flag by id. The confirm button is enabled exactly
 * when some option is selected.
 */
package com.valrera.petpal.ui_feature.message_common

import com.valrera.petpal.core.entity.message.GroupTypeOptionUIEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel as BaseViewModel

class GroupTypeSelectUIViewModel : BaseViewModel() {

    /**
     * Every non-empty list published here has exactly one item with isChosen set.
     */
    private val _groupTypeOptions = MutableStateFlow<List<GroupTypeOptionUIEntity>>(emptyList())
    val groupTypeOptions: StateFlow<List<GroupTypeOptionUIEntity>> = _groupTypeOptions

    private val _isConfirmButtonEnabled = MutableStateFlow(false)
    val isConfirmButtonEnabled: StateFlow<Boolean> = _isConfirmButtonEnabled

    private var selectedGroupType: GroupTypeOptionUIEntity? = null

    var onConfirmClickListener: (() -> Unit)? = null

    private var initialSelectedTypeName: String? = null

    fun setInitialSelectedTypeName(initialSelectedTypeName: String?) {
        this.initialSelectedTypeName = initialSelectedTypeName
    }

    fun setGroupTypeOptions(options: List<GroupTypeOptionUIEntity>) {
        // An empty list clears the selection, so the confirm button turns disabled.
        if (options.isEmpty()) {
            _groupTypeOptions.value = emptyList()
            selectedGroupType = null
            updateConfirmButtonState()
            return
        }

        // Example: with options A, B, C and initial name "B", index 1 is chosen. With "Z" or a
        // blank name, index 0 is chosen.
        val initialIndex = if (!initialSelectedTypeName.isNullOrBlank()) {
            options.indexOfFirst { it.name == initialSelectedTypeName }
        } else {
            -1
        }

        // Fall back to the first option when no initial type matches
        val targetIndex = if (initialIndex != -1) initialIndex else 0

        // Each option is copied with a recomputed flag, so any isChosen values passed in by the
        // caller are overwritten.
        val updatedList = options.mapIndexed { index, option ->
            option.copy(isChosen = index == targetIndex)
        }

        _groupTypeOptions.value = updatedList
        selectedGroupType = updatedList.find { it.isChosen }

        updateConfirmButtonState()
    }

    /**
     * Returns an empty string when nothing is selected, never null.
     */
    fun getSelectedGroupTypeName(): String {
        return selectedGroupType?.name ?: ""
    }

    fun chooseGroupType(option: GroupTypeOptionUIEntity) {
        val list = _groupTypeOptions.value
        // Matches by id rather than by equality, so a copy of the option whose isChosen differs
        // still finds its row.
        val targetIndex = list.indexOfFirst { it.id == option.id }

        // An unknown id or an already chosen row returns early, so no new list is emitted.
        if (targetIndex == -1 || list[targetIndex].isChosen) {
            return
        }

        val updatedList = list.mapIndexed { index, item ->
            item.copy(isChosen = (index == targetIndex))
        }

        selectedGroupType = updatedList[targetIndex]
        _groupTypeOptions.value = updatedList

        updateConfirmButtonState()
    }

    private fun updateConfirmButtonState() {
        _isConfirmButtonEnabled.value = selectedGroupType != null
    }
}
