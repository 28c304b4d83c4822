/*
 * Shows a centred confirmation dialog for leaving a group chat, opened from GroupChatMoreActivity.
 * onCreate sizes the window, inflates the layout and wires two debounced buttons, each of which
 * dismisses the dialog before it runs its action.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import com.valrera.petpal.activity.message.GroupChatMoreActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogLeaveGroupBinding

class LeaveGroupDialog(
    activity: GroupChatMoreActivity,
    private val callback: LeaveGroupListener,
    private val secondaryAction: (() -> Unit)?,
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * The layout is inflated lazily, the first time the binding is read in onCreate.
     */
    private val bindingLazy = lazy { DialogLeaveGroupBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            // The window is sized to match its parent in both directions, with zero start padding.
            setLayoutT(
                width = WindowManager.LayoutParams.MATCH_PARENT,
                height = WindowManager.LayoutParams.MATCH_PARENT,
                startPadding = 0,
            )
            setDimAmount(0.5f)
        }
        // Back presses and touches outside close the dialog without calling either action.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val binding by bindingLazy
        setContentView(binding.root)
        binding.titleTextView.setTitle("确定要退出此群聊？")
        // The secondary button is only offered when a secondary action was supplied
        binding.secondaryButton.isVisible = secondaryAction != null
        binding.primaryButton.setClickDebounce {
            dismiss()
            // The leave callback runs only after the dialog has been dismissed.
            callback.onLeaveGroupListener()
        }
        binding.secondaryButton.setClickDebounce {
            dismiss()
            secondaryAction?.invoke()
        }
    }

}
