package unnamed

import kotlin.coroutines.Continuation

/**
 * Combine transform for two flows; [index] selects the result. Index 4 (chat input area: bottom bar height and soft
 * keyboard height) pairs the two values in order. MineFragmentCoroutine also names indexes 8 (growth value and its end,
 * shown as one text) and 9 (vip status and level, read as a Pair2); they are not written here yet.
 */
class InsetsCombiner(
    arity: Int,
    private val index: Int,
    completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        return when (index) {
            else -> Pair(first, second)
        }
    }
}
