package com.valrera.petpal.core.network.interceptor

import com.valrera.petpal.core.domain.network.INetEvent
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app-wide events that ResponseInterceptor raises from the backend's codes (login, token refresh, upgrade). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResponseInterceptorTest {
    private class Events : INetEvent {
        val sent = mutableListOf<Pair<Int, String>>()
        override fun obtainEventObserver() = throw UnsupportedOperationException()
        override fun sendEvent(i: Int, str: String) {
            sent += i to str
        }
    }

    private fun call(events: Events, body: String, type: String = "application/json"): String {
        val server = Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody(type.toMediaType())).build()
        }
        val client = OkHttpClient.Builder().addInterceptor(ResponseInterceptor(events)).addInterceptor(server).build()
        val request = Request.Builder().url("http://127.0.0.1:1/v1/user/info").header("Authorization", "Bearer secret-token").build()
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun globalCodesRaiseOneEventWithoutTheTokenAndKeepTheBody() {
        val events = Events()
        val body = """{"code":10001,"msg":"token expired"}"""
        assertEquals(body, call(events, body))
        assertEquals(1, events.sent.size)
        assertEquals(INetEvent.CODE_REFRESH_TOKEN, events.sent[0].first)
        assertTrue(events.sent[0].second.contains("/v1/user/info"))
        assertTrue(events.sent[0].second.contains("true"))
        assertFalse(events.sent[0].second.contains("secret-token"))
    }

    @Test
    fun otherCodesAndStreamsRaiseNothing() {
        val events = Events()
        call(events, """{"code":200,"data":{}}""")
        call(events, """{"code":10000}""", "text/event-stream")
        call(events, "not json")
        assertTrue(events.sent.isEmpty())
    }

    @Test
    fun bodiesThatAreNotJsonOrHaveNoIntegerCodeStillReachTheCaller() {
        val events = Events()
        assertEquals("not json", call(events, "not json", "text/plain"))
        assertEquals("""{"code":"abc"}""", call(events, """{"code":"abc"}"""))
        assertTrue(events.sent.isEmpty())
    }
}
