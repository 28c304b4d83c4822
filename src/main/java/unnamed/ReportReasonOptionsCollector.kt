/*
 * Runs the fragment's three collectors (report reasons, top bar height and bottom bar height) in
 * parallel while its view is STARTED, cancelling them on stop and restarting them on start.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.ReportReasonOptionsFragment
import kotlinx.coroutines.launch

class ReportReasonOptionsCollector(
    private val fragment: ReportReasonOptionsFragment
) {

    suspend fun collectWhenStarted() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch { fragment.collectReportReasonOptions() }
            launch { fragment.collectTopbarHeight() }
            launch { fragment.collectBottombarHeight() }
        }
    }

}
