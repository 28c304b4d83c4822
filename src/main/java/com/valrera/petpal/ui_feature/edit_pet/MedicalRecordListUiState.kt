/*
 * Holds the medical-record list's selected filter key and a separate tab state for each filter
 * key, with all three keys seeded up front.
 */
package com.valrera.petpal.ui_feature.edit_pet

data class MedicalRecordListUiState(
    val filterType: String = FILTER_ALL,
    val tabStates: Map<String, MedicalRecordListTabState> = mapOf(
        FILTER_ALL to MedicalRecordListTabState(),
        FILTER_MEDICAL_RECORD to MedicalRecordListTabState(),
        FILTER_MEDICAL_REPORT to MedicalRecordListTabState(),
    )
) {
    /**
     * Falls back to a fresh default tab state when the key has no entry, so this never returns
     * null.
     */
    val currentTabState: MedicalRecordListTabState
        get() = tabStates[filterType] ?: MedicalRecordListTabState()

    companion object {
        const val FILTER_ALL = ""
        const val FILTER_MEDICAL_RECORD = "MEDICAL_RECORD"
        const val FILTER_MEDICAL_REPORT = "MEDICAL_REPORT"
    }
}
