/*
 * Adds a fixed set of headers to every outgoing request before passing it down the chain: content
 * type, an OS code, channel, app version, the three cached account tokens and a device id. Channel
 * and app version are computed lazily, once per interceptor instance. Tokens and the device id are
 * re-read on each request, and the device id is fetched by blocking the calling OkHttp thread on a
 * suspend repository call. If no stored token entity exists, or all three of its fields are blank,
 * a default UserTokenCacheEntity is sent instead.
 */
package com.valrera.petpal.core.network.interceptor

import android.content.Context
import com.valrera.petpal.core.domain.global.IGlobalRepository
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity
import com.valrera.petpal.core.network.di.NetworkClientFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(
  @param:ApplicationContext private val context: Context,
  private val myAccountRepository: IMyAccountRepository,
  private val globalRepository: IGlobalRepository,
) : Interceptor {

  /**
   * Resolved on the first request and then reused for this interceptor's lifetime.
   */
  private val channel by lazy {
    NetworkClientFactory.getChannel(context)
  }

  private val appVersion by lazy {
    // Falls back to an empty string if the package lookup throws or versionName is null, so the
    // header always gets a non-null value.
    runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "" }
      .getOrDefault("")
  }

  private fun hasAnyToken(entity: UserTokenCacheEntity): Boolean {
    return entity.userToken.isNotBlank() || entity.mallToken.isNotBlank() || entity.mallSessionId.isNotBlank()
  }

  private fun resolveDeviceId(): String {
    // runBlocking holds the interceptor thread until the repository returns, and a null id becomes
    // an empty string.
    return runBlocking { globalRepository.obtainUuidDeviceId() } ?: ""
  }

  private fun resolveUserToken(): UserTokenCacheEntity {
    val userToken = myAccountRepository.obtainUserToken()
    // An entity with at least one non-blank field is used as is; otherwise a fresh default entity
    // replaces it.
    return if (userToken != null && hasAnyToken(userToken)) {
      userToken
    } else {
      UserTokenCacheEntity()
    }
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val userToken = resolveUserToken()
    val deviceId = resolveDeviceId()
    // addHeader appends rather than replaces, so any same-named header already on the request is
    // kept alongside these.
    val newRequest = request.newBuilder()
      .addHeader("Content-Type", CONTENT_TYPE)
      .addHeader("os", OS)
      .addHeader("channel", channel)
      .addHeader("appVersion", appVersion)
      // 主业务
      .addHeader("Authorization", userToken.userToken)
      // 商城业务
      .addHeader(
        "Yz-appToken",
        userToken.mallToken
      )
      .addHeader(
        "PHPSESSID",
        userToken.mallSessionId
      )
      .addHeader(
        "deviceId",
        deviceId
      )
      .build()
    return chain.proceed(newRequest)
  }

  companion object {
    private const val CONTENT_TYPE = "application/json"
    private const val OS = "1"

    /** The channel header's value (InterceptorCallable variant 0): the same as [channel]'s initializer. */
    @JvmStatic
    fun resolveChannel(interceptor: AuthInterceptor) = NetworkClientFactory.getChannel(interceptor.context)

    /** The appVersion header's value (InterceptorCallable's other variant): the same as [appVersion]'s initializer. */
    @JvmStatic
    fun resolveAppVersion(interceptor: AuthInterceptor) =
      runCatching { interceptor.context.packageManager.getPackageInfo(interceptor.context.packageName, 0).versionName ?: "" }
        .getOrDefault("")
  }
}
