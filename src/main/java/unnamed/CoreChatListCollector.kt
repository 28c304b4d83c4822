/*
 * Routes each value a flow emits to one update on the chat input area fragment, picked by id:
 * showing or hiding bottom views, the file and voice buttons, setting up the input area, or
 * handling keyboard height. The value's type depends on id and is cast without a check, so a
 * mismatch throws ClassCastException. The keyboard case reads and writes lastKeyboardHeight on the
 * fragment, so it depends on earlier emissions.
 */
package unnamed

import android.view.View
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setSize
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment
import kotlinx.coroutines.flow.FlowCollector

class CoreChatListCollector(
    private val fragment: CoreChatList4InputAreaFragment,
    private val id: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                // 0 and 8 are View.VISIBLE and View.GONE.
                var visibility = if (value as Boolean) {
                    0
                } else {
                    8
                }
                this.fragment.binding.hsBottom.visibility = visibility
            }
            1 -> this.fragment.binding.chatPanel.setFileButtonVisible(value as Boolean)
            2 -> {
                var visibility = if (value as Boolean) {
                    0
                } else {
                    8
                }
                this.fragment.binding.llSwitchPet.visibility = visibility
            }
            3 -> {
                val triple = value as Triple<Boolean?, String, Boolean>
                // The input area is enabled if third is true or first is exactly true, so a null
                // first counts as false.
                this.fragment.inputArea(triple.third || triple.first == true, triple.second)
            }
            4 -> this.fragment.binding.chatPanel.setVoiceButtonVisible(value as Boolean)
            else -> {
                var pair = value as Pair<Int, Int>
                var keyboardHeight = pair.first
                var keyboardBottomMargin = pair.second

                // Height never drops below 10dp; an emitted height of 0 still gives a 10dp spacer.
                this.fragment.binding.bottom.setSize(height = maxOf(keyboardHeight, 10.dpToPx(this.fragment.requireContext())))
                var justOpened = true
                // Only a change from a stored 0 to a positive margin counts as opening, e.g. 0
                // then 300; 300 then 320 does not.
                if (this.fragment.lastKeyboardHeight == 0 && keyboardBottomMargin > 0) {
                } else {
                    justOpened = false
                }
                // The margin is stored after the comparison so the next emission compares against
                // this one.
                this.fragment.lastKeyboardHeight = keyboardBottomMargin
                if (justOpened && this.fragment.binding.editText.hasFocus()) {
                    this.fragment.onKeyboardJustOpened()
                }

                // Hide the soft panel once the keyboard is closed, unless the emoji panel is
                // showing.
                if (keyboardBottomMargin == 0 &&
                    (this.fragment.binding.emojiPanel.visibility != View.VISIBLE)
                ) {
                    this.fragment.binding.softPanel.visibility = View.GONE
                }
            }
        }
    }
}
