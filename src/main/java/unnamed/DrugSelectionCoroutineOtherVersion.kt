package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.combine

/**
 * Kind 0 and the default of DrugSelectionCoroutine, moved here as they were: another version's DrugChosenFragment
 * (getViewModel, getBinding, getDiffCallback, getBottomViewModel, collectUiEvent, collectUiState, DrugChosenUiState
 * and handleInfoUiState exist nowhere; this version's DrugChosenFragment lays out its drug list itself). Only
 * FragmentCoroutineTask kind 24 launches kind 0, and nothing builds that kind. This file STAYS OUT of the build.
 */
internal class DrugSelectionCoroutineOtherVersion(
    private val fragment: DrugChosenFragment,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                with(fragment.getViewModel()) {
                    // Re-emits when either the drug list or the chosen drug changes, so the
                    // isChosen flags always match both.
                    val flow = combine(
                        drugList,
                        chosenDrug
                    ) { drugRows, chosenDrug ->
                        val updatedRows = drugRows.map { row ->
                            val isChosen = chosenDrug?.prescriptionDetailId == row.prescriptionDetailId
                            // When no drug is chosen the left side is null, so only a row with a
                            // null id could match.
                            row.copy(isChosen = isChosen)
                        }
                        asUiState(updatedRows)
                    }
                    flow.collect { uiState ->
                        fragment.getBinding().rvDrugChosenList.submitList(
                            uiState.drugRows,
                            fragment.getDiffCallback()
                        )
                        fragment.getBottomViewModel().setBottomSearchText(uiState.chosenDrugName)
                        fragment.getBottomViewModel()
                            .submitChosenDrug(fragment.getViewModel().getDrugPrescription())
                    }
                }
            }

            else -> {
                // Collection starts each time the view reaches STARTED and is cancelled below it,
                // so no events or states are handled while stopped.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    fragment.collectUiEvent()
                        .launchOnEachEvent()
                    fragment.collectUiState()
                        .launchOnEachState {
                            with(fragment) {
                                when (it) {
                                    // Loading leaves the screen unchanged.
                                    DrugChosenUiState.Loading -> {
                                    }

                                    is DrugChosenUiState.Info -> handleInfoUiState(it)
                                }
                            }
                        }
                }
            }
        }
    }
}
