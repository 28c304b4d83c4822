package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StateFlowImplTest {
    @Test
    fun compareAndSetThenCollectorSeesCurrentValue() = runBlocking {
        val flow = StateFlowImpl<String?>("a")
        assertFalse(flow.compareAndSet("x", "b"))
        assertTrue(flow.compareAndSet("a", "b"))
        flow.value = null
        assertEquals(null, flow.first())
        assertEquals(0, flow.subscriptionCount.value)
    }
}
