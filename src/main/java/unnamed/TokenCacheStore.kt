package unnamed

import android.content.Context
import com.google.gson.Gson
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity

/**
 * The persisted half of AccountRepositoryImpl: the user token (as JSON), the account id (the hx token),
 * the push device id and the session key (the hx app key), kept in the app's private preferences.
 */
class TokenCacheStore(context: Context) {

    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    suspend fun saveUserSession(token: UserTokenCacheEntity) {
        prefs.edit().putString(KEY_USER_TOKEN, Gson().toJson(token)).apply()
    }

    suspend fun clearUserSession() {
        prefs.edit().remove(KEY_USER_TOKEN).apply()
    }

    suspend fun obtainUserToken(): UserTokenCacheEntity? {
        val json = prefs.getString(KEY_USER_TOKEN, null) ?: return null
        return Gson().fromJson(json, UserTokenCacheEntity::class.java)
    }

    suspend fun saveAccountId(accountId: String?) = putOrRemove(KEY_ACCOUNT_ID, accountId)

    suspend fun obtainAccountId(): String? = prefs.getString(KEY_ACCOUNT_ID, null)

    suspend fun saveDeviceId(deviceId: String?) = putOrRemove(KEY_DEVICE_ID, deviceId)

    suspend fun obtainDeviceId(): String? = prefs.getString(KEY_DEVICE_ID, null)

    suspend fun saveSessionId(sessionId: String?) = putOrRemove(KEY_SESSION_ID, sessionId)

    suspend fun obtainSessionId(): String? = prefs.getString(KEY_SESSION_ID, null)

    private fun putOrRemove(key: String, value: String?) {
        if (value == null) prefs.edit().remove(key).apply() else prefs.edit().putString(key, value).apply()
    }

    private companion object {
        const val PREFS_NAME = "user_token_cache"
        const val KEY_USER_TOKEN = "user_token"
        const val KEY_ACCOUNT_ID = "account_id"
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_SESSION_ID = "session_id"
    }
}
