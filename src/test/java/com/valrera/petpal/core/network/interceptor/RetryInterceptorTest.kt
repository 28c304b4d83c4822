package com.valrera.petpal.core.network.interceptor

import com.valrera.petpal.core.entity.network.NetConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.Source
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.IOException

class RetryInterceptorTest {
    /** Fails with an IOException [failures] times, then answers 200. */
    private class Flaky(var failures: Int) : Interceptor {
        var calls = 0
        override fun intercept(chain: Interceptor.Chain): Response {
            calls++
            if (failures-- > 0) throw IOException("down")
            return Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("ok".toResponseBody()).build()
        }
    }

    private fun client(flaky: Flaky, retries: Int) = OkHttpClient.Builder()
        .addInterceptor(RetryInterceptor(NetConfig(name = "test", retryCount = retries)))
        .addInterceptor(flaky).build()

    private fun request(accept: String = "application/json") =
        Request.Builder().url("http://127.0.0.1:1/v1/x").header("Accept", accept).build()

    @Test
    fun retriesAnIOExceptionUpToTheConfiguredAttempts() {
        val flaky = Flaky(failures = 2)
        client(flaky, retries = 3).newCall(request()).execute().use { assertEquals(200, it.code) }
        assertEquals(3, flaky.calls)

        val down = Flaky(failures = 5)
        assertThrows(IOException::class.java) { client(down, retries = 2).newCall(request()).execute() }
        assertEquals(2, down.calls)
    }

    @Test
    fun handsBackAFailedAnswerWithItsErrorBodyReadable() {
        val notFound = Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(404).message("Not Found")
                .body((Buffer().writeUtf8("{\"msg\":\"no pet\"}") as Source).buffer().asResponseBody()).build()
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(RetryInterceptor(NetConfig(name = "test", retryCount = 3)))
            .addInterceptor(notFound).build()
        client.newCall(request()).execute().use {
            assertEquals(404, it.code)
            assertEquals("{\"msg\":\"no pet\"}", it.body!!.string())
        }
    }

    @Test
    fun doesNotRetryAStream() {
        val flaky = Flaky(failures = 1)
        assertThrows(IOException::class.java) {
            client(flaky, retries = 3).newCall(request(accept = "text/event-stream")).execute()
        }
        assertEquals(1, flaky.calls)
    }
}
