package com.valrera.petpal.core.network.api.v1

import com.valrera.petpal.core.entity.agent.ChatNetEntity
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StreamV1NetApiBackendTest {
    @Test
    fun agentStreamAnswersTheQuestionInPiecesThenEnds() = BackendCalls().use { b ->
        b.signIn("13900000000")

        val body = """{"content":"猫咪打喷嚏","bizType":"AGENT"}""".toRequestBody("application/json".toMediaType())
        val lines = b.api<StreamV1NetApi>().requestAgentSession(body).execute().body()!!.charStream().readLines()
        val chats = lines.filter { it.startsWith("data:") }
            .map { Gson().fromJson(it.substringAfter("data:").trim(), ChatNetEntity::class.java) }

        assertTrue(chats.size > 1)
        assertTrue(chats.dropLast(1).all { it.isDone == false })
        assertEquals(true, chats.last().isDone)
        assertEquals(5, chats.last().stageFlag)
        assertTrue(chats.joinToString("") { it.content.orEmpty() }.contains("猫咪打喷嚏"))
    }
}
