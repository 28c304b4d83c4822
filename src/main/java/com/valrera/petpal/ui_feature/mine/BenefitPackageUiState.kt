package com.valrera.petpal.ui_feature.mine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * What BenefitPackageFragment renders on each change: the loading flag, the current QR code and
 * whether a code may be generated (the page state depends on it).
 */
data class BenefitPackageUiState(
    val loading: Boolean,
    val qrCode: String,
    val canGenerate: Boolean,
)

/** The view model's loading, QR-code and can-generate flows as one state; emits when any changes. */
val BenefitPackageUIViewModel.uiState: Flow<BenefitPackageUiState>
    get() = combine(isLoading(), qrCode, canGenerate) { loading, qrCode, canGenerate ->
        BenefitPackageUiState(loading, qrCode, canGenerate)
    }
