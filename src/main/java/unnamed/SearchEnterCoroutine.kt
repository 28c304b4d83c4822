package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.os.fast.hideSoftKeyboard
import com.valrera.petpal.os.fast.showSoftKeyboard
import com.valrera.petpal.ui_feature.square.search.SearchCenterEnterFragment
import kotlinx.coroutines.delay

/** Coroutine bodies launched by [SearchCenterEnterFragment], chosen by [caseIndex]. */
internal class SearchEnterCoroutine(
    private val caseIndex: Int,
    private val fragment: SearchCenterEnterFragment
) {
    /**
     * Indexes above 10 rerun case 10 each time the view lifecycle reaches STARTED, and cancel it
     * when the lifecycle drops below that.
     */
    suspend fun run() {
        val f = fragment
        when (caseIndex) {
            0 -> {
                delay(500L)
                val binding = f.binding
                binding.etSearch.showSoftKeyboard()
            }
            1 -> {
                // A null listener counts as approval, so the result flag is set when no listener
                // is attached.
                val canDo = f.searchEnterUiViewModel.listener?.on11SearchClick() ?: true
                if (canDo) {
                    f.searchEnterUiViewModel.setHasSearchResult(true)
                }
            }
            2 -> {
                val canDo = f.searchEnterUiViewModel.listener?.on11SearchClick() ?: true
                if (canDo) {
                    f.searchEnterUiViewModel.setHasSearchResult(true)
                    val binding = f.binding
                    // Unlike case 1, a successful search also hides the keyboard, after the result
                    // flag is set.
                    binding.etSearch.hideSoftKeyboard()
                }
            }
            3 -> f.collectTopbarHeight()
            4 -> f.collectFilterUiData()
            5 -> f.collectHasSearchResult()
            6 -> f.collectCurrentTabName()
            7 -> f.collectSearchHistory()
            8 -> f.collectInputSearchText()
            9 -> f.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentTaskContinuation(f, null, 9))
            // Index 10 and above were the other version's tab-title collector and its started block; this version's
            // SearchCenterEnterFragment applies no tab titles from its view model and starts neither. Nothing to run.
            else -> Unit
        }
    }
}
