package unnamed

import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Process-wide entry to the user info repository for the IM helpers that are objects (ConversationInfoHelper,
 * HxMessageConverter). The app's UserInfoRepositoryImpl registers itself when it is created; before that, writes
 * are dropped.
 */
object UserInfoCacheRepository {
    @Volatile
    var repository: IUserInfoRepository? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Merges one profile into the user info cache (the repository's own merge rules apply). */
    suspend fun saveBasicInfo(profile: UserBasicInfoCacheEntity) {
        repository?.saveUserBasicInfo(profile)
    }

    /** The same write for callers outside a coroutine: it runs in the background. */
    fun upsert(entity: UserBasicInfoCacheEntity) {
        val repo = repository ?: return
        scope.launch { repo.saveUserBasicInfo(entity) }
    }
}
