package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.dev.DevFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The coroutines DevFragment launches in its view's lifecycle scope (the class existed nowhere; written from its two
 * callers): kind 2, from initView, keeps the list's top and bottom padding on the system bars' insets; kind 4, from
 * observeViewModel, shows each list the view model emits.
 */
class DevFragmentInsetsJob(
    private val fragment: DevFragment,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                scope.launch { observeTopInsets(fragment) }
                scope.launch { observeBottomInsets(fragment) }
            }
            else -> collectDevInfoList(fragment)
        }
    }
}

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
