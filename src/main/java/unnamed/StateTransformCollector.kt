/*
 * Applies a suspend transform to a state object in one of three ways, chosen by caseIndex. The
 * result can be frozen, the transform can fill a fresh ResultHolder built from a copy of the
 * state's map, or it can run only for its effect, with Unit returned.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.Unit

class StateTransformCollector(private val caseIndex: Int, private val state: Any, private val transform: suspend (Any) -> Any?) {
    suspend fun run(): Any {
        when (caseIndex) {
            0 -> {
                val result = transform.invoke(state) as ResultHolder
                // mark the transformed result as frozen
                val atomicBoolean = result.frozen.flag as AtomicBoolean
                atomicBoolean.set(true)
                return result
            }
            1 -> {
                val oldMap = (state as ResultHolder).asMap() as Map<*, *>
                // The LinkedHashMap copy keeps the old map's key order and leaves the input
                // holder's map unchanged.
                val newMap = LinkedHashMap(oldMap)
                val newHolder = ResultHolder(newMap, false)
                // the transform edits the copy in place; the copy is the result
                transform.invoke(newHolder)
                return newHolder
            }
            else -> {
                transform.invoke(state)
                return Unit
            }
        }
    }
}
