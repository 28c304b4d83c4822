package unnamed

import androidx.test.core.app.ApplicationProvider
import com.valrera.petpal.core.domain.network.INetEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's network events (the graph's INetEvent): observers get the code and the request with its token masked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NetEventReporterTest {
    @Test
    fun observerGetsCodeAndRequestWithAuthorizationMasked() = runBlocking {
        val events: INetEvent = NetEventReporter(ApplicationProvider.getApplicationContext())
        val next = async(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            (events.obtainEventObserver() as Flow<*>).first()
        }
        events.sendEvent(INetEvent.CODE_LOGIN_REQUIRED, "GET /v1/user/info\nAuthorization: Bearer secret-token, trace=1")
        val event = next.await() as Pair2
        assertEquals(INetEvent.CODE_LOGIN_REQUIRED, event.first)
        assertEquals("GET /v1/user/info\nAuthorization: ***, trace=1", event.second)
    }
}
