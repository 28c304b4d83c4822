package unnamed

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.entity.pet.BreedType
import com.valrera.petpal.ui_feature.edit_pet.BreedListViewFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * BreedListViewFragment.onViewCreated launches this as a suspend block (fragment, completion, index): index 1 runs
 * [observeBreedList], 0 runs [loadData] directly.
 */
class BreedListLoader(
    private val fragment: BreedListViewFragment,
    completion: Continuation<*>?,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (index == 0) loadData(fragment) else observeBreedList(fragment)
    }

    companion object {
        /**
         * The view model's catBreedChange / dogBreedChange are change counters: on each change the adapter gets the
         * view model's current breeds and popular breeds (the fragment's own decompiled collector action,
         * BreedListLoadAction: kind 0 cats, else dogs).
         */
        private suspend fun loadData(fragment: BreedListViewFragment) {
            val viewModel = fragment.breedViewModel
            when (viewModel.breedType) {
                is BreedType.CAT -> {
                    viewModel.catBreedChange.collectLatest {
                        fragment.mainListAdapter.submitBreeds(viewModel.catBreeds, viewModel.catPopularBreeds)
                    }
                }

                is BreedType.DOG -> {
                    viewModel.dogBreedChange.collectLatest {
                        fragment.mainListAdapter.submitBreeds(viewModel.dogBreeds, viewModel.dogPopularBreeds)
                    }
                }

                else -> {
                    // For any other breedType nothing is collected and the list stays as it was.
                    Log.w(fragment.TAG, "函数（loadData），breedType 未设置")
                }
            }
        }

        /**
         * Suspends until the view lifecycle is destroyed. Collection restarts each time the view
         * reaches STARTED and is cancelled when it drops below.
         */
        suspend fun observeBreedList(fragment: BreedListViewFragment) {
            fragment
                .viewLifecycleOwner
                .repeatOnLifecycle(Lifecycle.State.STARTED) {
                    loadData(fragment)
                }
        }
    }
}
