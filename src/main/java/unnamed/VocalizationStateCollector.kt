package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.vocalization.VocalizationFragment
import kotlinx.coroutines.launch

// ==================== StateFlow 采集 ====================
class VocalizationStateCollector(private val fragment: VocalizationFragment, private val index: Int) {
    /**
     * Indices 0 to 4 delegate to the fragment; any other index does nothing.
     */
    suspend fun execute() {
        when (index) {
            0 -> fragment.collectCurrentPetType()
            1 -> fragment.collectCatVoiceListStatus()
            2 -> fragment.collectDogVoiceListStatus()
            3 -> fragment.collectVideoAnalyzeListStatus()
            4 -> fragment.collectCurrentVideoAnalyzeStage()
            // Indexes 5 to 7 and the default (another version's voiceViewModel, toolbar and
            // bottomNavigationHint, which this VocalizationFragment does not have) stand in
            // VocalizationStateCollectorOtherVersion.kt.
        }
    }
}
