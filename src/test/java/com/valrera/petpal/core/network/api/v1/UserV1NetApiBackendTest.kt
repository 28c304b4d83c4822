package com.valrera.petpal.core.network.api.v1

import com.valrera.petpal.core.entity.user.RequestSendSmsNetEntity
import com.valrera.petpal.core.entity.user.RequestUserTokenNetEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UserV1NetApiBackendTest {
    @Test
    fun smsCodeLogsInAndTheSecondLoginIsNotNew() = BackendCalls().use { b ->
        val api = b.api<UserV1NetApi>()
        assertTrue(b.call { api.sendSmsVerifyV1(RequestSendSmsNetEntity("login", "13800000000")) }.isSuccess)

        val wrong = b.call { api.requestLoginV1(RequestUserTokenNetEntity("13800000000", "000000x", null, null)) }
        assertFalse(wrong.isSuccess)

        val code = b.server.smsCodeFor("13800000000")
        val first = b.call { api.requestLoginV1(RequestUserTokenNetEntity("13800000000", code, null, null)) }
        assertTrue(first.isSuccess)
        assertNotNull(first.data!!.token)
        assertTrue(first.data!!.isNewUser)

        assertTrue(b.call { api.sendSmsVerifyV1(RequestSendSmsNetEntity("login", "13800000000")) }.isSuccess)
        val again = b.call { api.requestLoginV1(RequestUserTokenNetEntity("13800000000", b.server.smsCodeFor("13800000000"), null, null)) }
        assertFalse(again.data!!.isNewUser)
        assertEquals(first.data!!.userId, again.data!!.userId)
    }
}
