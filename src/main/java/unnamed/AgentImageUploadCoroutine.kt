/*
 * Runs as a coroutine body that asks the agent view model to pick an image for one question, then
 * uploads it for the given row and column.
 */
package unnamed

import com.valrera.petpal.ui_feature.agent.AgentFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class AgentImageUploadCoroutine(
    private val fragment: AgentFragment,
    private val questionIndex: Int,
    private val row: Int,
    private val column: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // If the picker listener is unset or returns null, the elvis return ends the body and no
        // upload is attempted.
        val selectUri =
            fragment.agentUIViewModel.onOpenQuestionImagePickerListener?.invoke(questionIndex) ?: return
        fragment.agentUIViewModel.onUploadImageListener?.invoke(questionIndex, row, column, selectUri)
    }
}
