/*
 * Keeps the signed-in account's token, user info, account id, session key and push device id in an
 * in-memory UserCacheState and mirrors them into a TokenCacheStore, calling the store
 * synchronously through runBlocking. Getters check memory first and fall back to the store,
 * copying any non-blank stored value back into memory so later calls skip the store. Every store
 * call is wrapped in runCatching, so a failing read counts as null and a failing write changes
 * only the memory copy. restoreLocalAccountData calls the getters one after another just to fill
 * the cache.
 */
package unnamed

import android.content.Context

import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.entity.user.UserInfoCacheEntity
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class AccountRepositoryImpl @Inject constructor(
    @ApplicationContext context: Context,
) : IMyAccountRepository {
    /**
     * Memory side of every value; the store is consulted only when a field here is null or blank.
     */
    private val cache = UserCacheState()

    val localStore = TokenCacheStore(context)

    init {
        // Starts from the guest entry, so obtainUserInfo recovers stored fields only while userId,
        // hxToken and deviceId in it are all blank.
        cache.userInfo = UserCacheState.GUEST_USER_INFO
    }

    /**
     * Memory is set before the store, so the running process sees the new token even if the write
     * fails; null clears the persisted session rather than saving null.
     */
    override fun saveUserToken(token: UserTokenCacheEntity?) {
        cache.userToken = token
        runCatching {
            runBlocking {
                if (token == null) {
                    localStore.clearUserSession()
                } else {
                    localStore.saveUserSession(token)
                }
            }
        }
    }

    override fun obtainUserToken(): UserTokenCacheEntity? {
        // A memory hit skips the store, but while the cached token is null every call reads the
        // store again, e.g. after clearUserSession each call hits the store and returns null.
        cache.userToken?.let { return it }

        val persistedToken = runCatching {
            runBlocking {
                localStore.obtainUserToken()
            }
        }.getOrNull()
        if (persistedToken != null) {
            cache.userToken = persistedToken
            return persistedToken
        }

        return null
    }

    override fun obtainUserId(): String {
        return obtainUserInfo().userId
    }

    override fun obtainAuthorization(): String {
        // orEmpty turns a missing token or field into "", so callers cannot tell a logged-out
        // state from an empty value.
        return obtainUserToken()?.userToken.orEmpty()
    }

    override fun obtainMallAuthorization(): String {
        return obtainUserToken()?.mallToken.orEmpty()
    }

    override fun obtainMallSessionId(): String {
        return obtainUserToken()?.mallSessionId.orEmpty()
    }

    override fun obtainUserPhone(): String {
        return obtainUserToken()?.phoneNumber.orEmpty()
    }

    override fun saveUserInfo(userInfo: UserInfoCacheEntity?) {
        // A null argument returns early and leaves the current info untouched.
        cache.updateUserInfo(userInfo ?: return)
    }

    /**
     * Resets info to guest and clears account id and device id in memory and store, but keeps the
     * token; clearUserSession is the one that drops the token.
     */
    override fun clearUserInfoCache() {
        cache.userInfo = UserCacheState.GUEST_USER_INFO
        cache.pendingAccountId = null
        cache.clearDeviceId()
        runCatching {
            runBlocking {
                localStore.saveAccountId(null)
            }
        }
        runCatching {
            runBlocking {
                localStore.saveDeviceId(null)
            }
        }
    }

    override fun hasUserLogin(): Boolean {
        return obtainUserToken() != null
    }

    /**
     * Recovery runs only when the cached info has blank ids; it gathers the token's userId, stored
     * account id and stored device id, and if any has a value writes them into memory and returns
     * the merged copy. Example: token userId "u1", stored account id blank, stored device id "d9"
     * gives info with userId "u1", hxToken unchanged and deviceId "d9", which is also written to
     * the cache.
     */
    override fun obtainUserInfo(): UserInfoCacheEntity {
        val cached = cache.userInfo

        // 内存中的用户信息为空时，才从 token 与本地存储中恢复
        if (cached.userId.isBlank() && cached.userId.isBlank() && cached.hxToken.isBlank() && cached.deviceId.isBlank()) {
            val userToken = obtainUserToken()

            val accountId = runCatching {
                runBlocking {
                    localStore.obtainAccountId()
                }
            }.getOrNull()?.takeIf { it.isNotBlank() }
            // The stored account id is used as hxToken, the same pairing saveHxToken writes with
            // saveAccountId.
            val storedHxToken = accountId
            val storedDeviceId = runCatching {
                runBlocking {
                    localStore.obtainDeviceId()
                }
            }.getOrNull()?.takeIf { it.isNotBlank() }

            val hasChanges =
                hasValue(userToken?.userId) ||
                    hasValue(storedHxToken) ||
                    hasValue(storedDeviceId)

            if (hasChanges) {
                if (storedHxToken != null) {
                    cache.pendingAccountId = storedHxToken
                }
                if (storedDeviceId != null) {
                    cache.setDeviceId(storedDeviceId)
                }

                // Reads cache.userInfo again instead of reusing cached, so the copy starts from
                // what the cache holds after the setters above.
                val latest = cache.userInfo
                val updated = latest.copy(
                    userId = if (hasValue(userToken?.userId)) userToken?.userId.orEmpty() else latest.userId,
                    hxToken = storedHxToken ?: latest.hxToken,
                    deviceId = storedDeviceId ?: latest.deviceId,
                )
                cache.updateUserInfo(updated)
                return updated
            }

            // Reached only when none of the three values was present; a userId found here is
            // returned in a copy but not written to the cache.
            val refreshedToken = obtainUserToken()
            val userId = refreshedToken?.userId
            if (!userId.isNullOrBlank()) {
                return cached.copy(userId = userId)
            }
        }

        return cached
    }

    private fun hasValue(value: String?): Boolean {
        return !value.isNullOrBlank()
    }

    override fun obtainHxToken(): String {
        // Lookup order is pendingAccountId, then the store (copied back into memory), then
        // userInfo.hxToken as the last fallback.
        cache.pendingAccountId?.takeIf { it.isNotBlank() }?.let { return it }

        val stored = runCatching {
            runBlocking {
                localStore.obtainAccountId()
            }
        }.getOrNull()
        if (!stored.isNullOrBlank()) {
            cache.pendingAccountId = stored
            return stored
        }

        return cache.userInfo.hxToken
    }

    /**
     * Writes the same value to pendingAccountId, the store and userInfo so obtainHxToken and
     * obtainUserInfo agree; unlike saveHxAppKey, a blank token is accepted.
     */
    override fun saveHxToken(token: String) {
        cache.pendingAccountId = token
        runCatching {
            runBlocking {
                localStore.saveAccountId(token)
            }
        }
        val updated = cache.userInfo.copy(hxToken = token)
        cache.updateUserInfo(updated)
    }

    override fun saveHxAppKey(key: String) {
        // Blank keys are ignored, so the previous key stays in memory and store.
        if (key.isNotBlank()) {
            cache.pendingSessionId = key
            runCatching {
                runBlocking {
                    localStore.saveSessionId(key)
                }
            }
        }
    }

    override fun obtainHxAppKey(): String {
        cache.pendingSessionId?.takeIf { it.isNotBlank() }?.let { return it }
        val stored = runCatching {
            runBlocking {
                localStore.obtainSessionId()
            }
        }.getOrNull()
        if (!stored.isNullOrBlank()) {
            cache.pendingSessionId = stored
            return stored
        }
        // Returned when neither memory nor store holds a non-blank key.
        return ""
    }

    override fun savePushDeviceId(deviceId: String) {
        cache.setDeviceId(deviceId)
        runCatching {
            runBlocking {
                localStore.saveDeviceId(deviceId)
            }
        }
        val updated = cache.userInfo.copy(deviceId = deviceId)
        cache.updateUserInfo(updated)
    }

    /**
     * Lookup order is cache.deviceId, then userInfo.deviceId, then the store, which is copied back
     * into memory when non-blank.
     */
    override fun obtainPushDeviceId(): String {
        cache.deviceId?.takeIf { it.isNotBlank() }?.let { return it }

        cache.userInfo.deviceId.takeIf { it.isNotBlank() }?.let { return it }

        val stored = runCatching {
            runBlocking {
                localStore.obtainDeviceId()
            }
        }.getOrNull()
        if (!stored.isNullOrBlank()) {
            cache.setDeviceId(stored)
            return stored
        }

        return ""
    }

    /**
     * Clears token, account id and device id in memory and store; userInfo stays as it was until
     * clearUserInfoCache runs.
     */
    override fun clearUserSession() {
        cache.userToken = null
        cache.pendingAccountId = null
        cache.clearDeviceId()
        runCatching {
            runBlocking {
                localStore.clearUserSession()
            }
        }
        runCatching {
            runBlocking {
                localStore.saveAccountId(null)
            }
        }
        runCatching {
            runBlocking {
                localStore.saveDeviceId(null)
            }
        }
    }

    /**
     * Results are discarded; each getter is called only to copy stored values into memory.
     */
    override fun restoreLocalAccountData() {
        obtainUserToken()
        obtainHxToken()
        obtainHxAppKey()
        obtainPushDeviceId()
        obtainUserInfo()
    }

    /**
     * True only when a token exists and its mallToken is non-blank.
     */
    override fun hasMallToken(): Boolean {
        val token = obtainUserToken()
        return !token?.mallToken.isNullOrBlank()
    }
}
