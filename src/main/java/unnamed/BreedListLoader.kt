package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.entity.pet.BreedType
import com.valrera.petpal.ui_feature.edit_pet.BreedListViewFragment

object BreedListLoader {
    private suspend fun loadData(fragment: BreedListViewFragment) {
        when (fragment.breedViewModel.breedType) {
            is BreedType.CAT -> {
                AppUtils2.collectFlow(fragment.breedViewModel.catBreedChange) { list ->
                    fragment.adapter.submitList(list) {
                        // Runs after the new list is committed, so the scroll lands on the updated
                        // first row.
                        fragment.layoutBinding.rvBreedSearchList.scrollToPosition(0)
                    }
                }
            }

            is BreedType.DOG -> {
                AppUtils2.collectFlow(fragment.breedViewModel.dogBreedChange) { list ->
                    fragment.adapter.submitList(list) {
                        fragment.layoutBinding.rvBreedSearchList.scrollToPosition(0)
                    }
                }
            }

            else -> {
                // For any other breedType nothing is collected and the list stays as it was.
                Logger.warn(fragment.TAG, "函数（loadData），breedType 未设置")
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
