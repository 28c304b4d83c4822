package com.valrera.petpal.core.network.api.v1

import com.valrera.petpal.core.entity.user.RequestSendSmsNetEntity
import com.valrera.petpal.core.entity.user.RequestUserTokenNetEntity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.BackendServer

/** The backend stand-in on a free local port, and the app's Retrofit interfaces pointed at it. */
class BackendCalls : AutoCloseable {
    val server = BackendServer(0).also { it.start() }
    var token: String? = null
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request().newBuilder()
        token?.let { request.header("Authorization", it) }
        chain.proceed(request.build())
    }.build()
    val retrofit: Retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    /** Runs one of the interfaces' calls, which Java declares with their Continuation and Kotlin sees as suspend. */
    fun <T> call(block: suspend () -> T): T = runBlocking { block() }

    /** Signs a user in with the code that the stand-in sent by SMS; later calls carry the token. Returns the user id. */
    fun signIn(phone: String): String {
        val user = api<UserV1NetApi>()
        call { user.sendSmsVerifyV1(RequestSendSmsNetEntity("login", phone)) }
        val login = call { user.requestLoginV1(RequestUserTokenNetEntity(phone, server.smsCodeFor(phone), null, null)) }.data!!
        token = login.token
        return login.userId!!
    }

    override fun close() = server.stop()
}
