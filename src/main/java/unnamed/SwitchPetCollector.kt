/*
 * Runs one of four integer-selected jobs for the pet switching fragment. Depending on caseIndex,
 * it collects the top bar height, calls collectPetList, or runs a PetListLifecycleBlock under the
 * view lifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment

class SwitchPetCollector(private val caseIndex: Int, private val fragment: SwitchPetFragment) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val flow = fragment.systemStateViewModel.topbarHeight
                val observer = PetListCollector(fragment, 0)
                flow.collect(observer)
            }
            1 -> {
                val owner = fragment.viewLifecycleOwner
                val state = Lifecycle.State.STARTED
                val block = PetListLifecycleBlock(fragment, null, 0)
                // repeatOnLifecycle starts the block each time the view reaches STARTED and
                // cancels it when the view drops below that state. It keeps this call suspended
                // until the lifecycle is destroyed.
                owner.repeatOnLifecycle(state, block)
            }
            2 -> fragment.collectPetList()
            else -> {
                val owner = fragment.viewLifecycleOwner
                val state = Lifecycle.State.STARTED
                val block = PetListLifecycleBlock(fragment, null, 1)
                owner.repeatOnLifecycle(state, block)
            }
        }
    }
}
