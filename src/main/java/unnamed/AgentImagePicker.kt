/*
 * Opens the image picker through the view model's listener and, when a non-null result comes back,
 * passes it with the stored form and photo indices to the add-photo listener.
 */
package unnamed

import com.valrera.petpal.ui_feature.agent.AgentFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class AgentImagePicker(
    private val fragment: AgentFragment,
    private val formIndex: Int,
    private val photoIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = fragment.agentUIViewModel.onOpenImagePickerListener?.invoke()
        if (result != null) {
            val addListener = fragment.agentUIViewModel.onFormAddPhotoListener
            if (addListener != null) {
                addListener.invoke(formIndex, photoIndex, result)
            }
        }
    }
}
