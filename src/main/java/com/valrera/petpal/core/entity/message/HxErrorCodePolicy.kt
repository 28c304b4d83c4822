package com.valrera.petpal.core.entity.message

/**
 * Sorts the IM sign-in error codes for the login flow (retry, token refresh, failure dialog).
 * The codes are those the IM SDK in this build reports on sign-in (stubs/java com.hyphenate.chat.EMClient:
 * 1 = SDK not initialised, 101 = invalid user id or token); that SDK has no app-key fetch and no
 * account ban, so those two checks never match.
 */
object HxErrorCodePolicy {
    const val SDK_NOT_INITIALIZED = 1
    const val INVALID_USER_OR_TOKEN = 101

    fun isAppKeyNetworkCacheMissing(code: Int?): Boolean = false

    fun isAccountBanned(code: Int?): Boolean = false

    fun isTokenError(code: Int?): Boolean = code == INVALID_USER_OR_TOKEN

    fun isServiceOrConfigError(code: Int?): Boolean = code == SDK_NOT_INITIALIZED

    /** Retrying the first sign-in cannot help when the service is not set up or the account is banned. */
    fun shouldStopFirstLoginRetry(code: Int?): Boolean = isServiceOrConfigError(code) || isAccountBanned(code)

    /** A failure is shown when it carries a code or a message. */
    fun shouldShowLoginFailureDialog(code: Int?, message: String?): Boolean = code != null || !message.isNullOrBlank()
}
