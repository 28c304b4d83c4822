/*
 * Runs one of the real-name verification screen's coroutine jobs, chosen by index. Indices 0 and 1
 * get an image path from the selection listener, show it and pass it to the matching upload
 * listener. Indices 2 to 5, 8 and 9 collect view-model and system-state flows into
 * UserAuthStateCollector with its own sub-index, and 6 collects the rule checkbox state. Index 7
 * and every other value run RealNameAuthLambda under repeatOnLifecycle(STARTED).
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.valrera.petpal.ui_feature.user.UserRealNameAuthFragment
import kotlinx.coroutines.CoroutineScope

class RealNameAuthImageCollector(
    private val fragment: UserRealNameAuthFragment,
    private val index: Int
) {
    suspend fun collect() {
        when (index) {
            // 0 picks the front side image, 1 the back side image
            0, 1 -> {
                // If no listener is set, the job ends here without doing anything.
                val listener =
                    fragment.userAuthUIViewModel.onSelectImageListener as (suspend (Boolean) -> String)? ?: return
                val path = listener(true)
                // A blank or empty path stops here, so neither the image view nor the upload
                // listener is touched.
                if (path.isBlank()) {
                    return
                }
                val requestBuilder = Glide.with(fragment).load(path)
                // Glide's into only starts the load, so the upload listener gets the path without
                // waiting for the image to appear.
                if (index == 0) {
                    requestBuilder.into(fragment.binding.imgFront)
                    fragment.userAuthUIViewModel.onUploadFrontPathListener?.invoke(path)
                } else {
                    requestBuilder.into(fragment.binding.imgBack)
                    fragment.userAuthUIViewModel.onUploadBackPathListener?.invoke(path)
                }

            }

            2 -> {
                // collect does not return while the flow keeps emitting, so nothing placed after
                // it in the same job would run.
                fragment.userAuthUIViewModel.userAuthStatus
                    .collect(UserAuthStateCollector(fragment, 0))
            }

            3 -> {
                fragment.userAuthUIViewModel.showAuthInfo
                    .collect(UserAuthStateCollector(fragment, 1))
            }

            4 -> {
                fragment.userAuthUIViewModel.idName
                    .collect(UserAuthStateCollector(fragment, 2))
            }

            5 -> {
                fragment.userAuthUIViewModel.idCard
                    .collect(UserAuthStateCollector(fragment, 3))
            }

            6 -> {
                fragment.userAuthUIViewModel.isRuleChecked
                    .collect(RealNameRulerListener(fragment))
            }

            7 -> {
                val lifecycleOwner = fragment.viewLifecycleOwner
                // The unchecked cast lets RealNameAuthLambda be passed as the repeatOnLifecycle
                // block. It is built with sub-index 0 here and 1 in the else branch.
                @Suppress("UNCHECKED_CAST")
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, RealNameAuthLambda(fragment, null, 0) as suspend CoroutineScope.() -> Unit)
            }

            8 -> {
                fragment.systemStateViewModel.topbarHeight
                    .collect(UserAuthStateCollector(fragment, 4))
            }

            9 -> {
                fragment.systemStateViewModel.bottombarHeight
                    .collect(UserAuthStateCollector(fragment, 5))
            }

            else -> {
                val lifecycleOwner = fragment.viewLifecycleOwner
                @Suppress("UNCHECKED_CAST")
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, RealNameAuthLambda(fragment, null, 1) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    companion object {
        /** The block UserRealNameAuthFragment / RealNameAuthLambda launch for index, as a suspend CoroutineScope function. */
        @JvmStatic
        fun block(fragment: UserRealNameAuthFragment, index: Int): suspend CoroutineScope.() -> Unit = { RealNameAuthImageCollector(fragment, index).collect() }
    }
}
