/*
 * Paging state for one filter tab: records, page number, loading, finished, error and loaded
 * flags.
 */
package com.valrera.petpal.ui_feature.edit_pet

data class MedicalRecordListTabState(
    val list: List<MedicalRecordUiItem> = emptyList(),
    val pageNo: Int = 1,
    val isLoading: Boolean = false,
    val isFinished: Boolean = false,
    val errorState: String? = null,
    val isLoaded: Boolean = false,
)
