package unnamed

import com.valrera.petpal.core.domain.alinui.ITextToSpeechSdkAction
import com.valrera.petpal.usercase.Text2SpeechViewModel

/**
 * The global text-to-speech callback [Text2SpeechViewModel] registers once: it keeps the view
 * model's current task id in step with the manager's task events.
 */
internal class TextToSpeechManagerCallback(
    private val viewModel: Text2SpeechViewModel
) : ITextToSpeechSdkAction.ManagerCallback {

    override fun onTaskStarted(taskId: String) {
        viewModel._currentTask.value = taskId
    }

    override fun onTaskCompleted(taskId: String) = clear(taskId)

    override fun onTaskStopped(taskId: String) = clear(taskId)

    override fun onTaskError(taskId: String, errorCode: Int, errorMessage: String) = clear(taskId)

    // Only the task that is still current is cleared; a newer task keeps its id.
    private fun clear(taskId: String) {
        viewModel._currentTask.compareAndSet(taskId, null)
    }
}
