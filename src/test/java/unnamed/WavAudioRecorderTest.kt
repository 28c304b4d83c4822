package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The voice recorder's WAV file: the 44-byte header it opens with is finished with the real sizes when recording ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WavAudioRecorderTest {
    @get:Rule
    val dir = TemporaryFolder()

    private fun header(file: File): ByteBuffer =
        ByteBuffer.wrap(file.readBytes().copyOf(44)).order(ByteOrder.LITTLE_ENDIAN)

    @Test
    fun oneSecondOfPcmGetsRiffAndDataSizes() {
        val recorder = WavAudioRecorder()
        val file = File(dir.root, "voice/one.wav")
        recorder.openOutputFile(file.path)
        recorder.bufferedStream.write(ByteArray(32000))

        assertTrue(recorder.validateHeader())
        assertEquals(32044L, file.length())
        assertEquals(32036, header(file).getInt(4))
        assertEquals(32000, header(file).getInt(40))
        assertEquals(16000, header(file).getInt(24))
    }

    @Test
    fun headerOnlyFileIsRejected() {
        val recorder = WavAudioRecorder()
        val file = File(dir.root, "empty.wav")
        recorder.openOutputFile(file.path)

        assertFalse(recorder.validateHeader())
        assertEquals("header_validate", recorder.failureStage)
        assertEquals(44L, file.length())
    }
}
