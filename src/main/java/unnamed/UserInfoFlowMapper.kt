package unnamed

import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import kotlinx.coroutines.flow.FlowCollector

// UserInfoRepositoryImpl - DataStore 状态解包与缓存实体转换

internal class UserInfoFlowMapper(
    private val caseIndex: Int,
    private val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    constructor(
        caseIndex: Int,
        upstream: FlowCollector<Any?>,
        repository: UserInfoRepositoryImpl,
    ) : this(caseIndex, upstream)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Unwraps DataStore state: a failure rethrows its cause, a payload item is emitted,
            // and end or empty states are reported as a bug.
            0 -> when (val state = value as TypedBase) {
                is FlowFailure -> throw state.cause
                is CodedPayloadItem -> upstream.emit(state.payload)
                is FlowEnd, is Empty -> Logger.reportInvalidResume("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> DispatchingAdapter.throwUnsupportedOperation()
            }
            // Cases 1 and 2 pass the entity through clearIfDeleted before emitting. Other cases
            // emit it unchanged.
            1 -> upstream.emit(UserInfoRepositoryImpl.clearIfDeleted(value as UserBasicInfoCacheEntity))
            2 -> upstream.emit(UserInfoRepositoryImpl.clearIfDeleted(value as UserBasicInfoCacheEntity))
            else -> upstream.emit(value as UserBasicInfoCacheEntity)
        }
    }
}
