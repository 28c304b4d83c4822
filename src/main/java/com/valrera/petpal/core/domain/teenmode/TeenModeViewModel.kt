/*
 * Manages the teen-mode state for the signed-in user: it reads the cached entity from the
 * repository, normalizes it against an authoritative clock, and publishes the result through two
 * state flows. Each public action loads the cache, normalizes it, and optionally updates it
 * through TeenModeStatusHelper. It writes back to the repository only when the entity actually
 * changed, and then pushes it to the flows. Restriction checks go through obtainRestrictionState,
 * which rebuilds the state from a freshly normalized cache on every call rather than from the flow
 * values.
 */
package com.valrera.petpal.core.domain.teenmode

import android.content.Context
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.map2.toResultEntity
import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel as BaseViewModel

/**
 * 页面：青少年模式
 * 简介：管理青少年模式内存状态和解析后的限制状态。
 */
class TeenModeViewModel(
    @ApplicationContext private val appContext: Context,
    private val teenModeRepository: ITeenModeRepository,
    private val myAccountRepository: IMyAccountRepository
) : BaseViewModel() {

    /**
     * Seeded with the raw, un-normalized cache. It only reflects normalized data after the first
     * call that goes through updateTeenModeState.
     */
    private val _teenModeInfo = MutableStateFlow(
        teenModeRepository.obtainTeenModeInfo()
    )
    val teenModeInfo: StateFlow<TeenModeCacheEntity> = _teenModeInfo

    /**
     * Must be declared after _teenModeInfo, because its initial value reads _teenModeInfo.value
     * during construction.
     */
    private val _isTeenModeEnabled = MutableStateFlow(
        isEnabledForCurrentUser(_teenModeInfo.value)
    )
    val isTeenModeEnabled: StateFlow<Boolean> = _isTeenModeEnabled

    /**
     * Requires exactly four digit characters. For example, "0123" passes, while "12a4" and "12345"
     * fail.
     */
    fun isValidPassword(password: String): Boolean {
        return password.length == 4 && password.all { it.isDigit() }
    }

    /**
     * The format check runs first, so malformed input never reaches the repository. Any exception
     * from the repository call also yields false.
     */
    suspend fun verifyTeenModePassword(password: String): Boolean {
        return if (!isValidPassword(password)) {
            false
        } else {
            runCatching {
                teenModeRepository.verifyTeenModePassword(password)
            }.getOrDefault(false)
        }
    }

    /**
     * True only when the rebuilt restriction state reports the exact reason string "night_lock".
     */
    fun isNightLockActive(nowMillis: Long = 0L): Boolean {
        return obtainRestrictionState(nowMillis).restrictionReason == "night_lock"
    }

    /**
     * Reads the cached flow value, so it can lag behind the stored cache until a refresh or sync
     * updates the state.
     */
    fun shouldBlockVipFeature(): Boolean = isTeenModeEnabled.value

    fun shouldMuteMessageNotification(nowMillis: Long = 0L): Boolean {
        return obtainRestrictionState(nowMillis).isBlocked
    }

    /**
     * nowMillis is accepted but not used. The text depends only on the cached enabled flag.
     */
    fun obtainHomeStatusDesc(nowMillis: Long = 0L): String {
        if (!isTeenModeEnabled.value) {
            return "欢迎使用“也是”App 青少年模式。为呵护未成年人健康成长，提供绿色、健康的社交环境，我们推出了青少年模式功能。监护人可以通过开启、关闭、设置本功能，管理未成年人使用本产品进行即时通讯的行为。"
        }
        return "青少年模式已开启"
    }

    /**
     * Normalization may persist a changed cache as a side effect before the state is built.
     */
    fun obtainRestrictionState(nowMillis: Long = 0L): TeenModeRestrictionState {
        val resolvedNowMillis = resolveNowMillis(nowMillis)
        val currentUserId = myAccountRepository.obtainUserId()
        return TeenModeStatusHelper.buildRestrictionState(
            context = appContext,
            entity = obtainNormalizedTeenModeInfo(nowMillis = resolvedNowMillis),
            userId = currentUserId,
            nowMillis = resolvedNowMillis
        )
    }

    suspend fun refreshTeenModeInfo(nowMillis: Long = 0L): ResultEntity {
        // When no user is logged in, the remote refresh is skipped. The local cache is
        // re-normalized and success is reported.
        if (!myAccountRepository.hasUserLogin()) {
            updateTeenModeState(
                obtainNormalizedTeenModeInfo(nowMillis = nowMillis)
            )
            return ResultEntity(isSuccess = true)
        }
        // A failure in either the remote call or the normalization becomes a failed ResultEntity
        // with a default message, instead of propagating.
        return runCatching {
            val info = teenModeRepository.refreshTeenModeInfo()
            updateTeenModeState(
                obtainNormalizedTeenModeInfo(
                    info = info,
                    nowMillis = resolveNowMillis(nowMillis)
                )
            )
            ResultEntity(isSuccess = true)
        }.fold(
            onSuccess = {
                it
            },
            onFailure = { throwable ->
                throwable.toResultEntity(
                    defMsg = "获取青少年模式状态失败，请稍后重试"
                )
            }
        )
    }

    suspend fun enableTeenMode(password: String): ResultEntity {
        if (!isValidPassword(password)) {
            return ResultEntity(isSuccess = false, errorUserMessage = "请输入 4 位数字密码")
        }
        return runCatching {
            val info = teenModeRepository.enableTeenMode(password)
            // nowMillis is left at 0 here, so normalization falls back to the repository's
            // authoritative time.
            updateTeenModeState(obtainNormalizedTeenModeInfo(info))
            ResultEntity(isSuccess = true)
        }.fold(
            onSuccess = {
                it
            },
            onFailure = { throwable ->
                throwable.toResultEntity(
                    defMsg = "开启失败，请稍后重试"
                )
            }
        )
    }

    suspend fun disableTeenMode(password: String): ResultEntity {
        if (!isValidPassword(password)) {
            return ResultEntity(isSuccess = false, errorUserMessage = "请输入 4 位数字密码")
        }
        return runCatching {
            // Any failure is reported with the wrong-password message, whatever its actual cause.
            val info = teenModeRepository.disableTeenMode(password)
            updateTeenModeState(obtainNormalizedTeenModeInfo(info))
            ResultEntity(isSuccess = true)
        }.fold(
            onSuccess = {
                it
            },
            onFailure = { throwable ->
                throwable.toResultEntity(
                    defMsg = "密码错误，请重新输入"
                )
            }
        )
    }

    suspend fun authorizeContinueUse(
        password: String,
        pendingRoute: String,
        nowMillis: Long = 0L
    ): Boolean {
        // A failed password check or a blank route returns false before anything is read or saved.
        if (!verifyTeenModePassword(password)) {
            return false
        }
        if (pendingRoute.isBlank()) {
            return false
        }
        val resolvedNowMillis = resolveNowMillis(nowMillis)
        val current = obtainNormalizedTeenModeInfo(nowMillis = resolvedNowMillis)
        val updated = TeenModeStatusHelper.buildTemporaryAuthorizedInfo(
            context = appContext,
            entity = current,
            reason = pendingRoute,
            nowMillis = resolvedNowMillis
        )
        // The entity is saved only if the helper changed it, but the flows are updated either way.
        saveTeenModeInfoIfChanged(current, updated)
        updateTeenModeState(updated)
        return true
    }

    fun syncUsageDuration(
        elapsedMillis: Long,
        nowMillis: Long = 0L
    ): TeenModeRestrictionState {
        val resolvedNowMillis = resolveNowMillis(nowMillis)
        val currentUserId = myAccountRepository.obtainUserId()
        val current = obtainNormalizedTeenModeInfo(nowMillis = resolvedNowMillis)
        // Usage is only accumulated while teen mode applies to the current user. Otherwise the
        // normalized cache is still published, and a default restriction state is returned.
        if (!TeenModeStatusHelper.isEnabledForCurrentUser(
                entity = current,
                userId = currentUserId
            )
        ) {
            updateTeenModeState(current)
            return TeenModeRestrictionState()
        }

        // elapsedMillis is added to the normalized entity, so any reset the normalization applied,
        // such as a new period, happens before the addition.
        val updated = TeenModeStatusHelper.accumulateUsageDuration(
            entity = current,
            durationMs = elapsedMillis,
            nowMillis = resolvedNowMillis
        )
        saveTeenModeInfoIfChanged(current, updated)
        updateTeenModeState(updated)
        return TeenModeStatusHelper.buildRestrictionState(
            context = appContext,
            entity = updated,
            userId = currentUserId,
            nowMillis = resolvedNowMillis
        )
    }

    fun obtainAuthoritativeNowMillis(): Long {
        return teenModeRepository.obtainCurrentAuthoritativeTimeMillis()
    }

    /**
     * The default info argument is evaluated on every call, so each call re-reads the repository
     * cache.
     */
    private fun obtainNormalizedTeenModeInfo(
        info: TeenModeCacheEntity = teenModeRepository.obtainTeenModeInfo(),
        nowMillis: Long = 0L
    ): TeenModeCacheEntity {
        val updated = TeenModeStatusHelper.normalizeTeenModeInfo(
            entity = info,
            nowMillis = resolveNowMillis(nowMillis)
        )
        // Normalization can change the stored data, so the result is persisted here as well as
        // returned.
        saveTeenModeInfoIfChanged(info, updated)
        return updated
    }

    /**
     * Both flows are set together so that the enabled flag always matches the entity it was
     * derived from.
     */
    private fun updateTeenModeState(info: TeenModeCacheEntity) {
        _teenModeInfo.value = info
        _isTeenModeEnabled.value = isEnabledForCurrentUser(info)
    }

    // Non-positive values fall back to the repository's authoritative time.
    private fun resolveNowMillis(nowMillis: Long = 0L): Long {
        if (nowMillis > 0L) {
            return nowMillis
        }
        return teenModeRepository.obtainCurrentAuthoritativeTimeMillis()
    }

    private fun saveTeenModeInfoIfChanged(
        current: TeenModeCacheEntity,
        updated: TeenModeCacheEntity
    ) {
        // Relies on the entity's equals, so a write only happens when some compared field differs.
        if (current != updated) {
            teenModeRepository.saveTeenModeInfo(updated)
        }
    }

    private fun isEnabledForCurrentUser(info: TeenModeCacheEntity): Boolean {
        return TeenModeStatusHelper.isEnabledForCurrentUser(
            entity = info,
            userId = myAccountRepository.obtainUserId()
        )
    }
}
