/*
 * A cancellable, centred confirmation dialog for a Base29UiDialogActivity. onCreate sets up the
 * window and cancel behaviour, shows the lazily inflated binding, fills in fixed title, subtitle
 * and button text, and wires each button to run its callback and then dismiss.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogExitConfirmBinding
import kotlin.Unit

class ExitConfirmDialog(
    activity: Base29UiDialogActivity,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated on first access, which is normally setContentView in onCreate. It is public, so
     * reading it earlier inflates it early.
     */
    val binding by lazy { DialogExitConfirmBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            applyLayout(-1, -1, 0, 2)
            setDimAmount(0.50f)
        }
        // Back presses and outside taps close the dialog without running onConfirm or onCancel.
        // Only the buttons call those.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
        binding.titleTextView.title = "登录提示"
        binding.subtitleTextView.text = "我已阅读并同意《用户协议》和《隐私条款》"
        binding.primaryButton.text = "同意"
        binding.secondaryButton.text = "取消"
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        binding.primaryButton.setClickDebounce {
            onConfirm()
            dismiss()
        }
        binding.secondaryButton.setClickDebounce {
            onCancel()
            dismiss()
        }
    }
}
