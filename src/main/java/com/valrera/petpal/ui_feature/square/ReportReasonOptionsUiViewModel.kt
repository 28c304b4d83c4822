/*
 * Holds the report reason options and the current selection as StateFlows for the fragment.
 * setAllReasonOptions loads a list and selects its first entry. selectReason republishes the list
 * so that only the entry with the matching id is selected. The navigation and refresh callbacks
 * are plain nullable fields that the host assigns.
 */
package com.valrera.petpal.ui_feature.square

import com.valrera.petpal.core.entity.report.ReportReasonOptionUiEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel as BaseViewModel

class ReportReasonOptionsUiViewModel : BaseViewModel() {

    private var _allReasonOptions: List<ReportReasonOptionUiEntity> = mutableListOf()

    private val _reportReasonOptions =
        MutableStateFlow(listOf<ReportReasonOptionUiEntity>())
    val reportReasonOptions: StateFlow<List<ReportReasonOptionUiEntity>> = _reportReasonOptions

    /**
     * Before any selection this holds an empty id and text pair.
     */
    private val _reportReasonSelected = MutableStateFlow("" to "")
    val reportReasonSelected: StateFlow<Pair<String, String>> = _reportReasonSelected

    /**
     * Sets up UI callbacks for interactions.
     */
    var onNextListener: (() -> Unit)? = null
    var onBackListener: (() -> Unit)? = null
    var onRefreshListListener: (() -> Unit)? = null

    fun setAllReasonOptions(reasons: List<ReportReasonOptionUiEntity>) {
        _allReasonOptions = reasons
        // An empty list is ignored, so the previously shown options and selection stay.
        if (_allReasonOptions.isNotEmpty()) {
            _reportReasonOptions.value = _allReasonOptions
            selectReason(_allReasonOptions.first().id, _allReasonOptions.first().text)
        }
    }

    /**
     * Selects a specific report reason and updates UI states.
     * @param reasonId The ID of the selected report reason.
     */
    fun selectReason(reasonId: String, reasonText: String) {
        // This maps the published list, not _allReasonOptions. For ids a, b, c, selecting b gives
        // b true and the others false. An unknown id clears all the flags but is still stored as
        // the selected pair.
        val updatedReasonOptions =
            _reportReasonOptions.value
                .map {
                    it.copy(isSelected = it.id == reasonId)
                }
        _reportReasonOptions.value = updatedReasonOptions

        _reportReasonSelected.value = reasonId to reasonText
    }
}
