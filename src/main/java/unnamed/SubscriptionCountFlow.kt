package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The number of collectors of an ObjectPool2, as a state flow. */
class SubscriptionCountFlow private constructor(private val count: MutableStateFlow<Int>) : StateFlow<Int> by count {

    @Suppress("UNUSED_PARAMETER")
    constructor(replay: Int, bufferCapacity: Int, onBufferOverflow: BufferOverflow) : this(MutableStateFlow(0))

    fun increment(delta: Int) {
        count.update { it + delta }
    }

    fun emitCount(value: Int) {
        count.value = value
    }
}
