/*
 * Picks one subscription for the medical record detail fragment by caseIndex, running as a suspend
 * block on a CoroutineScope. Indexes 0, 1, 2 and 4 each collect one view model flow and pass every
 * value to a MedicalRecordDetailCollector2 built with the same fragment and a case number. Any
 * other index registers a bottom padding listener once and returns without collecting.
 */
package unnamed

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import android.util.Log

internal class MedicalRecordDetailCollector(
    val f: MedicalRecordDetailFragment,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cases 3 (photo gallery) and 5 (IME insets) are another version's, moved as they were to
        // MedicalRecordDetailCollectorOtherVersion.kt.
        when (caseIndex) {
            0 -> {
                val f = f
                // collect suspends until the flow completes or the calling coroutine is cancelled,
                // so this block lasts as long as its scope.
                f.uiViewModel.detail.collect(MedicalRecordDetailCollector2(f, 0))
            }
            1 -> {
                val f = f
                f.uiViewModel.unscrambleStatus.collect(MedicalRecordDetailCollector2(f, 1))
            }
            2 -> {
                val f = f
                f.uiViewModel.unscrambleResult.collect(MedicalRecordDetailCollector2(f, 2))
            }
            4 -> {
                val f = f
                // Index 4 hands the collector case 3, so the collector's cases run 0 to 3 with no
                // gap.
                f.systemStateViewModel.topbarHeight.collect(MedicalRecordDetailCollector2(f, 3))
            }
            else -> {
                f.systemStateViewModel.setListener4ViewPaddingBottom(f.binding.bottomActions)
            }
        }
    }
}
