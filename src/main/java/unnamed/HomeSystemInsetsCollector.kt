package unnamed

import com.valrera.petpal.ui_feature.home.HomeFragment

/**
 * Variant 0 follows the top bar height; any other variant tracks the height of the bottom system area.
 */
class HomeSystemInsetsCollector(
    private val variant: Int,
    private val fragment: HomeFragment
) {
    suspend fun run() {
        when (variant) {
            // Variant 0 suspends for as long as the flow keeps emitting. Other variants only
            // register a listener and return.
            0 -> fragment.systemStateViewModel.topbarHeight.collect { fragment.applyTopbarHeight(it) }
            else -> fragment.systemStateViewModel
                .setListener4ViewHeightBottom(fragment.binding.systemBottom, 20)
        }
    }
}
