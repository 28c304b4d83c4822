/*
 * Shows a centered login prompt warning that the friend invite code has the wrong format. The
 * secondary button continues login through onContinueListener. The primary button asks to re-enter
 * the code through onRetryListener. Either button then dismisses the dialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.valrera.petpal.activity.Base19OnlyDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogExitConfirmBinding
import kotlin.Unit

class LoginPromptDialog(
    activity: Base19OnlyDialogActivity,
    @JvmField val onContinueListener: () -> Unit,
    @JvmField val onRetryListener: () -> Unit,
    @JvmField val isCancelable: Boolean = true
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    val binding: DialogExitConfirmBinding by LazyValue(ViewBindingFactory2(this, 24) as () -> DialogExitConfirmBinding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView, because Android rejects window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let {
            WindowUtils.applyWindowLayout(it, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, 0, 2)
            it.setDimAmount(0.6f)
        }
        // isCancelable governs both back-press and outside-touch cancel, so false leaves the two
        // buttons as the only way to close the dialog from its own UI.
        setCancelable(isCancelable)
        setCanceledOnTouchOutside(isCancelable)
        setContentView(binding.root)
        binding.titleTextView.setTitle("登录提示")
        binding.subtitleTextView.setText("好友邀请码格式有误，是否继续登录")
        // The labels pair with the listeners below: the secondary button continues login and the
        // primary button asks for re-entry.
        binding.secondaryButton.setText("继续登录")
        binding.primaryButton.setText("重新输入")
        binding.secondaryButton.setClickDebounce { 
            onContinueListener()
            dismiss()
        }
        binding.primaryButton.setClickDebounce {
            onRetryListener()
            dismiss()
        }
    }

}
