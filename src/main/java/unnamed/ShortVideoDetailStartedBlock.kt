package unnamed

import com.valrera.petpal.ui_feature.square.ShortVideoDetailFragment
import com.valrera.petpal.ui_feature.square.ShortVideoDetailUIViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The block that ShortVideoDetailCollector's default kind runs while the fragment's view lifecycle is at least
 * STARTED: it launches the screen's collectors as children of the receiving scope and returns as soon as they
 * are started. This was case 20 of the merged unnamed CoroutineTask lambda (built only there, as
 * `CoroutineTask(fragment, viewModel, null, 20)`); the body is that case's, unchanged.
 */
class ShortVideoDetailStartedBlock(
    private val fragment: ShortVideoDetailFragment,
    private val viewModel: ShortVideoDetailUIViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first = fragment, second = view model in the merged class; they are typed fields here.
        // The first launch takes only the fragment (it reserves the bottom space). The next 23 cover the
        // collector kinds 0 through 22, started from 15 to 22 and then 0 to 14.
        scope.launch { CaseSuspendLambda(fragment, null, 17).invoke(this) }
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 15))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 16))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 17))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 18))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 19))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 20))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 21))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 22))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 0))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 1))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 2))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 3))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 4))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 5))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 6))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 7))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 8))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 9))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 10))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 11))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 12))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 13))
        scope.launch(block = ShortVideoDetailCollector(viewModel, fragment, 14))
    }
}
