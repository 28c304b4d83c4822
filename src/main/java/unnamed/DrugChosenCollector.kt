/*
 * Draws flow values into the host fragment's views, picking the path by caseIndex. Case 0 expects
 * a Pair2 of a drug-name list and an optional selected name, and rebuilds the flexbox with one
 * chip per name. Every other case sets the toolbar title from a String value.
 */
package unnamed

import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.chip.CheckTextChip
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.flow.FlowCollector

/** Collects the drug list and toolbar title flows of [DrugChosenFragment], chosen by [caseIndex]. */
private class DrugChosenCollector(
    private val caseIndex: Int,
    private val host: DrugChosenFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val pair = value as Pair2
                val drugList = pair.first as List<String>
                val selected = pair.second as String?
                val binding = host.binding
                val flexboxLayout = binding.flexboxLayout
                // Clearing first means each emission replaces the chips rather than adding to
                // them.
                flexboxLayout.removeAllViews()
                for (drugInfo in drugList) {
                    val drugName = drugInfo as String
                    // Exact string match: a null selected name marks no chip, and duplicate names
                    // in the list would all be marked.
                    val chosen = drugInfo == selected
                    val chip = CheckTextChip(host.requireContext(), null, 6, 0)
                    chip.text = drugName
                    chip.layoutParams = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
                    chip.setClickDebounce(
                        block = MutableLiveDataExtObserver(18, host, drugName)
                    )
                    chip.isChoose = chosen
                    flexboxLayout.addView(chip)
                }
            }
            else -> {
                val binding = host.binding
                val toolbar = binding.toolbar
                // A null or non-String value throws here.
                toolbar.title = value as String
            }
        }
    }
}
