/*
 * Serves teen-mode state from memory, the DataStore mirror and a StateFlow, and keeps the three in
 * step. obtainTeenModeInfo, saveTeenModeInfo and clearTeenModeInfo are synchronized and block on
 * disk work with runBlocking. enableTeenMode and disableTeenMode send their request and then go
 * through refreshTeenModeInfo. syncFromServer combines the server detail with the previously
 * cached entity and stores the result through saveTeenModeInfo.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import com.valrera.petpal.core.domain.teenmode.ITeenModeNet
import com.valrera.petpal.core.domain.teenmode.ITeenModeRepository
import com.valrera.petpal.core.domain.teenmode.TeenModeAuthoritativeTimeHelper
import com.valrera.petpal.core.domain.teenmode.TeenModeStatusHelper
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 青少年模式仓库实现（镜像服务端字段，带内存缓存 + 持久化）。
 *
 * - 读取优先返回内存态，内存态为空时从持久化层读取当前账号的镜像。
 * - 每次保存同时更新内存态、持久化层和对外的 StateFlow。
 * - 网络刷新通过 [refreshMutex] 串行化；等待锁期间若已有其它刷新完成，则直接返回当前缓存。
 */
class TeenModeRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context,
    private val teenModeNet: ITeenModeNet,
    private val accountRepository: IMyAccountRepository,
) : ITeenModeRepository {
    /**
     * 内存缓存，`null` 表示尚未从持久化层读取。
     */
    private val cacheHolder: FieldDelegateHolder<TeenModeCacheEntity> = FieldDelegateHolder(24, false)

    /**
     * Built from the application context, so the store does not keep a reference to the injected
     * context object.
     */
    internal val cacheStore = TeenModeCacheStore(context.applicationContext)

    /**
     * 对外暴露的 StateFlow，供 ViewModel / Compose 收集成响应式 UI。
     */
    private val stateFlow = StateFlowImpl<TeenModeCacheEntity>(
        TeenModeCacheEntity()
    )

    // 串行化网络刷新
    private val refreshMutex = Mutex()

    /**
     * 单调递增刷新版本号，每完成一次网络刷新加一。
     */
    @Volatile
    private var refreshVersion: Long = 0L

    override fun observeTeenModeInfo(): StateFlowImpl<TeenModeCacheEntity> = stateFlow

    /**
     * Goes through obtainTeenModeInfo, so the first call may block on a disk load.
     */
    override fun obtainCurrentAuthoritativeTimeMillis(): Long =
        TeenModeAuthoritativeTimeHelper.obtainAuthoritativeNowMillis(
            entity = obtainTeenModeInfo(),
            elapsedRealtimeMillis = SystemClock.elapsedRealtime(),
        )

    /**
     * If the request throws, no refresh runs and the cached state stays as it was.
     */
    override suspend fun enableTeenMode(userId: String): TeenModeCacheEntity {
        // 1. 请求开启
        teenModeNet.requestOpenTeenMode(userId)

        // 2. 刷新最新状态，由刷新入口统一完成内存态和落盘更新。
        return refreshTeenModeInfo()
    }

    override suspend fun verifyTeenModePassword(userId: String) =
        teenModeNet.requestCheckTeenModePassword(userId)

    override suspend fun disableTeenMode(userId: String): TeenModeCacheEntity {
        // 1. 请求关闭
        teenModeNet.requestCloseTeenMode(userId)

        // 2. 刷新最新状态
        return refreshTeenModeInfo()
    }

    @Synchronized
    override fun obtainTeenModeInfo(): TeenModeCacheEntity {
        // A cached entity is re-published to the flow on every read.
        cacheHolder.value?.run {
            stateFlow.value = this
            return this
        }
        val userId = accountRepository.obtainUserId()
        // Blocks the calling thread, while holding the monitor, until the DataStore read finishes.
        // A null result becomes a default entity that is cached, so later reads skip the disk
        // until a clear.
        val info = runBlocking {
            cacheStore.loadTeenModeCache(userId)
        } ?: TeenModeCacheEntity()
        cacheHolder.value = info
        stateFlow.value = info
        return info
    }

    @Synchronized
    override fun saveTeenModeInfo(entity: TeenModeCacheEntity) {
        cacheHolder.value = entity
        // The disk key group follows the entity's own bind id and falls back to the current
        // account only when that id is blank.
        val userId =
            if (entity.bindUserId.isBlank()) accountRepository.obtainUserId() else entity.bindUserId
        runBlocking {
            cacheStore.saveEntity(userId, entity)
        }
        stateFlow.value = entity
    }

    @Synchronized
    override fun clearTeenModeInfo() {
        // Setting this to null makes the next read reload from disk; after the removal below, that
        // reload finds either a legacy group bound to this user or nothing.
        cacheHolder.value = null
        val userId = accountRepository.obtainUserId()
        runBlocking {
            cacheStore.bindUserIdKeyOf(userId)
        }
        stateFlow.value = TeenModeCacheEntity()
    }

    override suspend fun refreshTeenModeInfo(): TeenModeCacheEntity {
        // 在等待锁之前记下版本号；拿到锁后版本号已变化，说明等待期间已有一次刷新完成，直接复用其结果。
        val refreshStartVersion = refreshVersion
        refreshMutex.withLock {
            if (refreshStartVersion != refreshVersion) {
                return obtainTeenModeInfo()
            }
            val latest = syncFromServer()
            // The version rises only after a successful sync, so if syncFromServer throws, the
            // next waiter fetches again.
            refreshVersion += 1
            return latest
        }
    }

    /**
     * 从网络读取最新青少年模式详情，转换成本地实体并保存。
     */
    private suspend fun syncFromServer(): TeenModeCacheEntity {
        val netEntity = teenModeNet.requestTeenModeDetail()
        val currentUserId = accountRepository.obtainUserId()
        // This is the state before this refresh; its bind id and isEnabled flag decide below
        // whether the counters carry over.
        val baseInfo =
            obtainTeenModeInfo()
        // 服务端时间无效时回退到本机时间
        val syncedInfo = TeenModeAuthoritativeTimeHelper.syncTimeAuthority(
            entity = baseInfo,
            serverTimeMillis = netEntity.currentTimeMilli.takeIf { it > 0L }
                ?: System.currentTimeMillis(),
            elapsedRealtimeMillis = SystemClock.elapsedRealtime(),
        )
        val authoritativeNowMillis = TeenModeAuthoritativeTimeHelper.obtainAuthoritativeNowMillis(
            entity = syncedInfo,
            elapsedRealtimeMillis = SystemClock.elapsedRealtime(),
        )
        // When the server reports the mode disabled or no account is logged in, only the bind id,
        // the enabled flag and updateAt change, and the other fields stay as they were.
        val nextInfo = if (!netEntity.isEnable || currentUserId.isBlank()) {
            syncedInfo.copy(
                bindUserId = currentUserId,
                isEnabled = false,
                updateAt = authoritativeNowMillis,
            )
        } else {
            // 同一账号且此前已开启时保留计时与临时授权字段，否则重置。
            val sameAccountAsExisting = baseInfo.bindUserId == currentUserId
            val wasEnabledForSameAccount =
                sameAccountAsExisting && baseInfo.isEnabled
            // Example: cached bind "u1" and enabled, with current user "u1", keeps the daily
            // duration and the temporary authorization. Cached "u1" with current "u2", or a cached
            // entity that was disabled, resets them.
            val carriedProtectionContext = if (wasEnabledForSameAccount) {
                syncedInfo.copy(
                    bindUserId = currentUserId,
                )
            } else {
                syncedInfo.copy(
                    bindUserId = currentUserId,
                    dailyAccumulatedDurationMs = 0L,
                    currentDayTag = "",
                    temporaryAuthorizedUntilMillis = 0L,
                    temporaryAuthorizedReason = "",
                )
            }
            val freshEnabledInfo = carriedProtectionContext.copy(
                bindUserId = currentUserId,
                isEnabled = true,
                updateAt = authoritativeNowMillis,
            )
            TeenModeStatusHelper.normalizeTeenModeInfo(
                entity = freshEnabledInfo,
                nowMillis = authoritativeNowMillis
            )
        }
        // Persists the entity, caches it and publishes it before returning, so the caller and the
        // flow observers get the same entity.
        saveTeenModeInfo(nextInfo)
        // 返回刚保存的最新状态
        return nextInfo
    }
}
