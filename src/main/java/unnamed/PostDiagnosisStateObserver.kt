package unnamed

import androidx.core.view.updatePadding
import com.valrera.petpal.ui_feature.edit_pet.PostDiagnosisTrackerListFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for PostDiagnosisCollector's flows. caseIndex 0 takes the days title, 1 the history
 * change counter, 2 the top bar height.
 */
class PostDiagnosisStateObserver(
    private val fragment: PostDiagnosisTrackerListFragment,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> fragment.binding.tvDays.text = android.text.Html.fromHtml(value as String, android.text.Html.FROM_HTML_MODE_COMPACT)
            // The counter only signals a change; the fragment re-reads the records.
            1 -> fragment.showHistoryRecords()
            else -> fragment.binding.toolbar.updatePadding(top = value as Int)
        }
    }
}
