package unnamed

import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList1SystemStateFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setSize

class CoreChatInsetsCollector(private val model: SystemStateViewModel, private val fragment: CoreChatList1SystemStateFragment, private val caseIndex: Int) :
    suspend (CoroutineScope) -> Unit {

    /** The shape CoreChatList1SystemStateFragment builds: `new CoreChatInsetsCollector(model, fragment, null, 0)`, launched as a block. */
    constructor(
        model: SystemStateViewModel,
        fragment: CoreChatList1SystemStateFragment,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        caseIndex: Int
    ) : this(model, fragment, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        when (this.caseIndex) {
            0 -> {
                model.setListener4ViewPaddingTop(fragment.binding.llNav)
            }
            else -> {
                // combine emits only after both heights have emitted once. After that it emits on
                // every change of either one.
                // The body of the decompiled FlowCollectorAdapter2 case 9: the bottom spacer takes the
                // larger of the navigation-bar inset and the keyboard, at least 10dp; a keyboard that
                // has just opened while the editor has focus is reported to the fragment.
                model.bottombarHeight.combine(model.softKeyboardHeight) { bottomInset, keyboard -> bottomInset to keyboard }
                    .collect { (bottomInset, keyboardHeight) ->
                        val bottomHeight = maxOf(maxOf(bottomInset, keyboardHeight), dpToPx(10f, fragment.requireContext()))
                        fragment.binding.bottom.setSize(height = bottomHeight)
                        val keyboardJustOpened = fragment.lastKeyboardHeight == 0 && keyboardHeight > 0
                        fragment.lastKeyboardHeight = keyboardHeight
                        if (keyboardJustOpened && fragment.binding.editText.hasFocus()) {
                            fragment.onKeyboardJustOpened()
                        }
                    }
            }
        }
    }
}
