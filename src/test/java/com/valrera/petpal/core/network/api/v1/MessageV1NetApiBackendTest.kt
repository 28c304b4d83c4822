package com.valrera.petpal.core.network.api.v1

import com.valrera.petpal.core.entity.message.RequestContactsAddNetEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageV1NetApiBackendTest {
    @Test
    fun contactRequestReachesOnlyItsTarget() = BackendCalls().use { b ->
        val messages = b.api<MessageV1NetApi>()
        val target = b.signIn("13400000000")
        b.signIn("13400000001")
        b.call { messages.requestContactsAddV1(RequestContactsAddNetEntity(remark = "hi", targetUserId = target)) }
        assertEquals(0, b.call { messages.requestContactsApplyListUnreadNumV1() }.data)

        b.signIn("13400000000")
        assertEquals(1, b.call { messages.requestContactsApplyListUnreadNumV1() }.data)
    }
}
