package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Case 0 of UserInfoFlowMapper, moved here as it was: androidx.datastore's unwrapping of its State
 * into the data flow (Final rethrows its cause, Data emits its value, ReadException / UnInitialized
 * are reported as a DataStore bug). Built only by FlowCollectWrapperLibraryCopies; nothing of the
 * app builds this case and the served library runs it itself, so this file stays out of the build.
 */
internal object UserInfoFlowMapperLibraryCopies {
    suspend fun emit(upstream: FlowCollector<Any?>, value: Any?) {
            // Unwraps DataStore state: a failure rethrows its cause, a payload item is emitted,
            // and end or empty states are reported as a bug.
            when (val state = value as TypedBase) {
                is FlowFailure -> throw state.cause
                is CodedPayloadItem -> upstream.emit(state.payload)
                is FlowEnd, is Empty -> Logger.reportInvalidResume("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> ThrowHelpers.throwUnsupportedOperation()
            }
    }
}
