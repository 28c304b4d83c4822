package unnamed

import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList2EditTextFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes the view model's edit-text flows into the chat input (ChatEditTextCollector): kind 0 inserts the new text
 * section at the cursor (appendEditText), an "@" mention in place of the "@" typed just before the cursor (the
 * typed "@" opened the member picker); any other kind replaces the whole text (replaceEditText); the cursor ends
 * after the written text.
 */
class ChatEditTextSink(
    private val fragment: CoreChatList2EditTextFragment,
    private val kind: Int,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val editText = fragment.binding.editText
        if (kind == 0) {
            val editable = editText.text ?: return
            val end = editText.selectionStart.coerceIn(0, editable.length)
            val start = if (value.startsWith("@") && end > 0 && editable[end - 1] == '@') end - 1 else end
            editable.replace(start, end, value)
            editText.setSelection((start + value.length).coerceAtMost(editable.length))
        } else {
            editText.setText(value)
            editText.setSelection(editText.text?.length ?: 0)
        }
    }
}
