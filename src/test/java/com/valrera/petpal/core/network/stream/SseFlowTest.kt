package com.valrera.petpal.core.network.stream

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The stream reader that the agent's answers come through: each non-empty line of the answer is one event, in order
 * (the empty lines between events are dropped); an answer that is not a success ends the flow with its status. */
@RunWith(RobolectricTestRunner::class)
class SseFlowTest {
    private class Answer(private val response: Response<ResponseBody>) : Call<ResponseBody> {
        override fun execute() = response
        override fun enqueue(callback: Callback<ResponseBody>) = throw UnsupportedOperationException()
        override fun isExecuted() = true
        override fun cancel() {}
        override fun isCanceled() = false
        override fun clone() = this
        override fun request() = Request.Builder().url("http://localhost/v1/aiAgent/chat/stream").build()
        override fun timeout() = Timeout.NONE
    }

    @Test
    fun linesBecomeEventsAndAFailedAnswerEndsTheFlow() = runBlocking {
        val body = "data: {\"content\":\"你\"}\n\ndata:{\"content\":\"好\"}\n\n{\"content\":\"!\"}\n".toResponseBody()
        assertEquals(listOf("data: {\"content\":\"你\"}", "data:{\"content\":\"好\"}", "{\"content\":\"!\"}"),
            Answer(Response.success(body)).asSseLineFlow("chat", "test").toList())

        val failed = runCatching { Answer(Response.error(500, "".toResponseBody())).asSseLineFlow("chat", "test").toList() }
        assertEquals("HTTP 500 - Response.error()", failed.exceptionOrNull()?.message)
    }

    @Test
    fun aLongAnswerReadByASlowCollectorKeepsEveryLine() = runBlocking {
        val lines = (1..200).map { "data:{\"content\":\"$it\"}" }
        val body = lines.joinToString("\n\n", postfix = "\n").toResponseBody()
        assertEquals(lines, Answer(Response.success(body)).asSseLineFlow("chat", "test").onEach { delay(2) }.toList())
    }
}
