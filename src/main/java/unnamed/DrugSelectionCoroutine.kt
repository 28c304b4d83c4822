package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.combine

/** Coroutine bodies launched by [DrugChosenFragment]; [kind] selects which one runs. */
class DrugSelectionCoroutine(
    private val fragment: DrugChosenFragment,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form FragmentCoroutineTask 24 launches it in: (fragment, completion, kind). */
    constructor(fragment: DrugChosenFragment, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(fragment, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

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

            1 -> {
                fragment.collectTitle()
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
