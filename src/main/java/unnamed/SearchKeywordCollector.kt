package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Search collectors of [DiseaseBodyFragment]:
 * stage 0 collects the debounced search results, any other stage collects the search keyword.
 */
internal class SearchKeywordCollector(
    private val stage: Int,
    private val fragment: DiseaseBodyFragment
)
{
    suspend fun run(scope: CoroutineScope){
        when (stage) {
            // Debouncing 300 ms drops results replaced within that window, and
            // distinctUntilChanged skips a result equal to the previous one.
            0 -> fragment.delegate.searchResults
                .debounce(300)
                .distinctUntilChanged()
                .collect(DiseaseSearchStateCollector(fragment))

            else -> {
                // Keywords are collected without debounce, so every change reaches the emitter.
                fragment.delegate.searchKeyword
                    .collect(DiseaseBodyEmitter(fragment, 0))
            }
        }
    }
}
