package com.valrera.petpal.sdk.oneclicklogin

import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * The boxed kotlin.Result values that OneClickLoginViewModel (Java) hands to its Kotlin login
 * listener, whose parameter is a Result<TokenRet>.
 */
object OneClickLoginResults {

    @JvmStatic
    fun success(tokenRet: TokenRet): Any = Result.success(tokenRet)

    @JvmStatic
    fun failure(error: Throwable): Any = Result.failure<TokenRet>(error)
}
