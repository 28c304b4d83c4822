package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.square.address_search.AddressSearchFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Kinds 3 to 6 and the default of AddressSearchCoroutine, moved here as they were: another version's
 * AddressSearchFragment (collectUiEvent, collectUiState, getStardardListController, binding.bottomView, the view
 * model's query and showSoftKeyboard exist nowhere in this tree). Nothing builds AddressSearchCoroutine.
 * This file STAYS OUT of the build.
 */
internal class AddressSearchCoroutineOtherVersion(
    private val fragment: AddressSearchFragment,
    private val kind: Int
) {
    suspend operator fun invoke() {
        when (kind) {
            3 -> {
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    fragment.collectUiEvent()
                        .onEachEvent()
                    fragment.collectUiState()
                        .onEachState()
                }
            }

            4 -> {
                // The bottom view is resized to each new top bar height. Reassigning layoutParams
                // makes the view lay out again.
                fragment.getSystemStateViewModel().topbarHeight.collect { with(fragment.getBinding()) {
                    bottomView.layoutParams = bottomView.layoutParams.apply { height = it }
                } }
            }

            5 -> {
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    with(fragment.getStardardListController()) {
                        handleFirstLoad()
                        handleRefresh()
                        loadStateFlow.collectAndApply()
                        dataRefreshFlow.collectAndApply()
                    }
                }
            }

            6 -> {
                with(fragment.getAddressSearchUiViewModel()) {
                    // Pairing keyword and city means a change to either triggers a query. Debounce
                    // waits 500 ms after the last change, and distinctUntilChanged drops a pair
                    // equal to the last one. For example, typing and then deleting a letter within
                    // 500 ms sends no new query.
                    combine(
                        searchKeyword,
                        currentCity,
                        ::Pair
                    ).debounce(500L).distinctUntilChanged().collect { query(it.first, it.second) }
                }
            }

            else -> {
                // Runs again each time the view reaches STARTED, so the keyboard reappears when
                // the user returns to the screen.
                fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    fragment.showSoftKeyboard()
                }
            }
        }
    }
}
