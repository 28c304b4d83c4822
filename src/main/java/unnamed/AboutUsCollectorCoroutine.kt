/*
 * Dispatches by index to one of three About Us screen tasks: showing the red dot from the view
 * model flag, repeating that collection each time the view lifecycle reaches STARTED, or adding
 * top and bottom padding listeners to the root view.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.valrera.petpal.ui_feature.mine.AboutUsFragment

// i 0: collect the red dot state, 1: collect it while started, otherwise: apply the safe area paddings
suspend fun AboutUsCollectorCoroutine(i: Int, fragment: AboutUsFragment) {
    when (i) {
        // Only a true value shows the dot; false or null hides it.
        0 -> fragment.aboutUsUIViewModel.showRedDot.collect { fragment.binding.viewRedDot.visibility = if (it == true) android.view.View.VISIBLE else android.view.View.GONE }
        1 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AboutUsCollectorCoroutine(0, fragment)
        }
        else -> {
            fragment.systemStateViewModel.setListener4ViewPaddingTop(fragment.binding.rootAboutUs)
            fragment.systemStateViewModel.setListener4ViewPaddingBottom(fragment.binding.rootAboutUs)
        }
    }
}
