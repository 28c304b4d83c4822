package unnamed

import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import kotlinx.coroutines.flow.FlowCollector

// UserInfoRepositoryImpl - DataStore 状态解包与缓存实体转换

internal class UserInfoFlowMapper(
    private val caseIndex: Int,
    private val upstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    // Cases 1 and 2 read it; set only by the three-argument constructor.
    private var repository: UserInfoRepositoryImpl? = null

    constructor(
        caseIndex: Int,
        upstream: FlowCollector<Any?>,
        repository: UserInfoRepositoryImpl,
    ) : this(caseIndex, upstream) {
        this.repository = repository
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Case 0 (androidx.datastore's unwrapping of its State into the data flow) is a library
            // internal: moved as it was to UserInfoFlowMapperLibraryCopies.kt (out of the build;
            // built only by FlowCollectWrapperLibraryCopies).
            // Cases 1 and 2 pass the entity through clearIfDeleted before emitting. Other cases
            // emit it unchanged.
            1 -> upstream.emit(with(repository!!) { (value as UserBasicInfoCacheEntity).clearIfDeleted() })
            2 -> upstream.emit(with(repository!!) { (value as UserBasicInfoCacheEntity).clearIfDeleted() })
            else -> upstream.emit(value as UserBasicInfoCacheEntity)
        }
    }
}
