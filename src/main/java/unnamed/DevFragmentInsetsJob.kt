package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.dev.DevFragment

/**
 * Fetched through the fragment on every call, so it has to run while the view binding is
 * available.
 */
private suspend fun applyTopPadding(fragment: DevFragment) {
    fragment.systemStateViewModel.setListener4ViewPaddingTop(fragment.binding.rootDev)
}

private suspend fun applyBottomPadding(fragment: DevFragment) {
    fragment.systemStateViewModel.setListener4ViewPaddingBottom(fragment.binding.rootDev)
}

private suspend fun observeTopInsets(fragment: DevFragment) {
    // Runs the block again each time the view reaches STARTED and cancels it on STOP. This call
    // suspends until the view lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        applyTopPadding(fragment)
    }
}

private suspend fun collectDevInfoList(fragment: DevFragment) {
    // Never returns while the flow is active, so the caller needs its own coroutine for it. Every
    // emitted list replaces the adapter contents.
    fragment.devUIViewModel.devInfoList.collect {
        fragment.binding.listDev.setItems(it as List<*>?)
    }
}

private suspend fun observeBottomInsets(fragment: DevFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        applyBottomPadding(fragment)
    }
}
