/*
 * Bridges four home view model flows to matching fragment setters. Each collect suspends until its
 * flow completes or the caller is cancelled, so each method needs its own coroutine to run
 * alongside the others.
 */
package unnamed

import com.valrera.petpal.ui_feature.home.HomeFragment
import com.valrera.petpal.ui_feature.home.HomeUIViewModel

class HomeFlowCollector(
    private val viewModel: HomeUIViewModel,
    private val fragment: HomeFragment
) {
    suspend fun collectUserTotalScore() {
        viewModel.getUserTotalScore().collect { state ->
            fragment.setUserTotalScore(state)
        }
    }

    suspend fun collectBubblesStatus() {
        // Bubble updates also hand the view model to the fragment.
        viewModel.getBubblesStatus().collect { state ->
            fragment.setPetGreetBubble(state, viewModel)
        }
    }

    suspend fun collectShowStress() {
        viewModel.getShowStress().collect { state ->
            fragment.setPetHealth(state)
        }
    }

    suspend fun collectAtmosphere() {
        viewModel.getAtmosphere().collect { state ->
            fragment.setWeather(state)
        }
    }
}
