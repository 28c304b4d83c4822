/*
 * Shows an unbind confirmation. The primary button calls confirmListener and then dismisses. The
 * secondary button is shown only when cancelListener is not null, and it calls cancelListener and
 * then dismisses. Because the dialog is cancelable, back or an outside touch closes it without
 * calling either listener.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogUnbindWechatBinding
import kotlin.Unit

/**
 * 解绑微信确认弹窗
 */
class UnbindWechatDialog(
    activity: Base29UiDialogActivity,
    private val confirmListener: () -> Unit,
    private val cancelListener: (() -> Unit)? = null
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Created lazily with the dialog's layoutInflater the first time onCreate reads it.
     * Thread-safety mode NONE assumes access from the main thread only.
     */
    private val binding: DialogUnbindWechatBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogUnbindWechatBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title feature has to be removed before setContentView attaches the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let {
            it.applyDelegate(-1, -1, 0, 2)
            it.setDimAmount(0.5f)
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)

        binding.titleTextView.setTitle("确认解绑")
        // With no cancel listener, the only ways to close the dialog are confirm, back or an
        // outside touch.
        binding.secondaryButton.visibility = if (cancelListener != null) View.VISIBLE else View.GONE

        binding.primaryButton.setClickDebounce {
            confirmListener.invoke()
            dismiss()
        }
        binding.secondaryButton.setClickDebounce {
            cancelListener?.invoke()
            dismiss()
        }
    }
}
