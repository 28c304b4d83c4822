/*
 * Runs one suspendable job for a DrugSearchFragment, selected by mode: collecting categories (0),
 * collecting search results (1), binding top-view height (2) or root bottom padding (3).
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.agent.fragment.drug.DrugSearchFragment

class DrugSearchCollectJob(
    val fragment: DrugSearchFragment,
    val mode: Int
) {

    suspend fun run() {
        when (mode) {
            0 -> {
                fragment.collectCategoryList()
            }
            1 -> {
                fragment.collectSearchResultsAndMode()
            }
            2 -> {
                fragment.systemStateViewModel.setListener4ViewHeightTop(fragment.binding.top)
            }
            3 -> {
                fragment.systemStateViewModel.setListener4ViewPaddingBottom(fragment.binding.root)
            }
            else -> {
                val fragment = fragment
                // Any mode other than 0 to 3 falls here, and the task restarts each time the view
                // lifecycle reaches STARTED and is cancelled when it drops below.
                fragment.viewLifecycleOwner.repeatOnLifecycle(
                    Lifecycle.State.STARTED,
                    FragmentCoroutineTask(fragment, null, 25)
                )
            }
        }
    }
}
