/*
 * Holds the signed-in user's token, profile and pending ids in memory, and keeps the push device
 * id in cachedDeviceId consistent with userInfo.deviceId.
 */
package unnamed

import com.valrera.petpal.core.entity.user.UserInfoCacheEntity
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity

class UserCacheState {

    @JvmField var userToken: UserTokenCacheEntity? = null
    lateinit var userInfo: UserInfoCacheEntity
    @JvmField var pendingAccountId: String? = null
    @JvmField var pendingSessionId: String? = null

    private var cachedDeviceId: String? = null

    /** The cached push device id, null when none. */
    val deviceId: String?
        get() = cachedDeviceId

    fun updateUserInfo(userInfo: UserInfoCacheEntity) {
        // A blank incoming id falls back to the cached id, then to the current profile's id. For
        // example, incoming "" with cached "d1" stores "d1". Reaching the last fallback before
        // userInfo is first set throws, because it is lateinit.
        val resolvedDeviceId = userInfo.deviceId.takeIf { it.isNotBlank() }
            ?: cachedDeviceId
            ?: this@UserCacheState.userInfo.deviceId
        this@UserCacheState.userInfo = userInfo.copy(deviceId = resolvedDeviceId)
        // If the resolved id is blank, the cache is left null.
        cachedDeviceId = resolvedDeviceId.takeIf { it.isNotBlank() }
    }

    fun setDeviceId(deviceId: String) {
        cachedDeviceId = deviceId
        userInfo = userInfo.copy(deviceId = deviceId)
    }

    fun clearDeviceId() {
        cachedDeviceId = null
        userInfo = userInfo.copy(deviceId = "")
    }

    companion object {
        @JvmField
        val GUEST_USER_INFO = UserInfoCacheEntity(
            nickName = "未登录",
            textPetPreference = "+添加养宠偏好",
            textPetCharacter = "+添加养宠人设"
        )
    }
}
