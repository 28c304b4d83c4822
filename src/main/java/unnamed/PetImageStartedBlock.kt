package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Block that PetImageCollector repeats while the view is STARTED: mode 0 collects the front and
 * side photos (PetImageCollector modes 4 and 5), any other mode the pet avatar (mode 2).
 */
class PetImageStartedBlock(
    private val fragment: PetProfileFragment,
    completion: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (mode == 0) {
            scope.launch { PetImageCollector(fragment, 4).invoke(this) }
            scope.launch { PetImageCollector(fragment, 5).invoke(this) }
        } else {
            scope.launch { PetImageCollector(fragment, 2).invoke(this) }
        }
    }
}
