package unnamed

/**
 * Coroutine bodies launched by [DrugChosenFragment]; [kind] selects which one runs. Kind 0 and the default
 * (another version's) stand in DrugSelectionCoroutineOtherVersion.kt.
 */
class DrugSelectionCoroutine(
    private val fragment: DrugChosenFragment,
    private val kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form FragmentCoroutineTask 24 launches it in: (fragment, completion, kind). */
    constructor(fragment: DrugChosenFragment, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(fragment, kind)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (kind) {
            1 -> {
                fragment.collectTitle()
            }
        }
    }
}
