package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.vocalization.VocalizationFragment
import kotlinx.coroutines.launch

// ==================== StateFlow 采集 ====================
class VocalizationStateCollector(private val fragment: VocalizationFragment, private val index: Int) {
    /**
     * Indices 0 to 4 delegate to the fragment, and any index above 7 collects isDog.
     */
    suspend fun execute() {
        when (index) {
            0 -> fragment.collectCurrentPetType()
            1 -> fragment.collectCatVoiceListStatus()
            2 -> fragment.collectDogVoiceListStatus()
            3 -> fragment.collectVideoAnalyzeListStatus()
            4 -> fragment.collectCurrentVideoAnalyzeStage()
            5 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { fragment.voiceViewModel.petType.collect { type -> VocalizationApp.log.i("TAG", type.toString()); VocalizationApp.log.i("TAG", fragment.voiceViewModel.isDog.toString()) } }
            }
            // This runs outside repeatOnLifecycle, so it keeps collecting until the caller's
            // coroutine is cancelled. Top padding is the bar height plus 48 px, e.g. 60 gives 108.
            6 -> fragment.systemStateViewModel.topbarHeight.collect { height -> fragment.binding.toolbar.setPadding(0, height + 48, 0, 0) }
            // Bottom padding is the bottom bar height alone.
            7 -> fragment.systemStateViewModel.bottombarHeight.collect { height -> fragment.binding.bottomNavigationHint.setPadding(0, 0, 0, height) }
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { fragment.voiceViewModel.isDog.collect { fragment.onDogStateChanged(it) } }
            }
        }
    }
}
