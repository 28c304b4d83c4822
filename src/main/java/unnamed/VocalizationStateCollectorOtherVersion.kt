package unnamed

// Moved verbatim from VocalizationStateCollector.kt: indexes 5, 6, 7 and the default, written against
// another version of VocalizationFragment (voiceViewModel, VocalizationApp, binding.toolbar,
// binding.bottomNavigationHint and onDogStateChanged exist nowhere in this tree); only the uncalled
// VocalizationFragmentCoroutine builds indexes 6 and 7. This file STAYS OUT of the build.

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.vocalization.VocalizationFragment
import kotlinx.coroutines.launch

private suspend fun runOtherVersionCase(fragment: VocalizationFragment, index: Int) {
        when (index) {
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
