/*
 * Runs one coroutine body of the create-pet fragment, picked by a numeric index: it either
 * collects a view-model flow into a per-field collector, attaches a spacer view to the system
 * state view model, or runs a nested CreatePetStartedObserver inside repeatOnLifecycle on the view
 * lifecycle. Only the index ties each branch to its flow or view, so the numbering on both sides
 * must stay in step.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.edit_pet.CreatePetFragment

/**
 * Runs one of the create-pet screen's observers, selected by [index]: even indices up to 14 collect
 * a view-model flow, 16 and 17 bind the safe-area spacers, the rest repeat a block while STARTED.
 */
internal class CreatePetObserver(
    private val fragment: CreatePetFragment,
    private val index: Int,
) {
    /**
     * Suspends as long as the chosen branch does: a collect branch returns only when its flow
     * completes, and a repeatOnLifecycle branch returns only after the view lifecycle is
     * destroyed.
     */
    suspend fun observe() {
        when (index) {
            0 -> fragment.createPetUiViewModel.bcsScore.collect(BcsTypeTextBinder(fragment))
            // An odd index maps to nested observer (index - 1) / 2, for example 5 gives 2; the
            // nested block is cancelled when the view falls below STARTED and started again when
            // it returns.
            1 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { CreatePetStartedObserver(fragment, 0).observe() }
            2 -> fragment.createPetUiViewModel.petBirthdayString.collect(BirthdayFieldCollector(fragment))
            3 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { CreatePetStartedObserver(fragment, 1).observe() }
            // StringFieldCollector takes its own sub-index, 0 to 4 in the order breed, gender,
            // name, sterilization and title, so reordering these branches changes which field each
            // one writes.
            4 -> fragment.createPetUiViewModel.petBreed.collect(StringFieldCollector(fragment, 0))
            5 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { CreatePetStartedObserver(fragment, 2).observe() }
            6 -> fragment.createPetUiViewModel.petGender.collect(StringFieldCollector(fragment, 1))
            7 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { CreatePetStartedObserver(fragment, 3).observe() }
            8 -> fragment.createPetUiViewModel.petName.collect(StringFieldCollector(fragment, 2))
            9 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { CreatePetStartedObserver(fragment, 4).observe() }
            10 -> fragment.createPetUiViewModel.petSterilization.collect(StringFieldCollector(fragment, 3))
            11 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { CreatePetStartedObserver(fragment, 5).observe() }
            12 -> fragment.createPetUiViewModel.petWeight.collect(WeightTextUpdater(fragment))
            13 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { CreatePetStartedObserver(fragment, 6).observe() }
            14 -> fragment.createPetUiViewModel.titleText.collect(StringFieldCollector(fragment, 4))
            15 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { CreatePetStartedObserver(fragment, 7).observe() }
            // These two branches make a single call and do not collect anything themselves.
            16 -> fragment.systemStateViewModel.setListener4ViewHeightTop(fragment.binding.top)
            // Any index outside 0 to 17, negatives included, falls to the else branch and runs
            // nested observer 8.
            17 -> fragment.systemStateViewModel.setListener4ViewHeightBottom(fragment.binding.bottom)
            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { CreatePetStartedObserver(fragment, 8).observe() }
        }
    }
}
