/*
 * Stops a voice recording, ends the read loop, then reports the outcome with the record id and
 * file path.
 */
package unnamed

import com.valrera.petpal.usercase.RecordVoiceViewModel

class RecordStopAndEmit(
    private val viewModel: RecordVoiceViewModel,
    private val recordId: Long,
    private val filePath: String
) {
    suspend fun run() {
        // A throw counts as failure, so the read loop still ends and a result is still emitted.
        val success = try {
            viewModel.recordVoiceSdkAction.stopRecording()
        } catch (e: Throwable) {
            false
        }
        viewModel.finishReadLoop()
        viewModel.emitCompletedRecord(success, recordId, filePath)
    }
}
