/*
 * Shows a centered, cancelable dialog that reports a failed chat service configuration fetch and
 * offers a retry. The layout reuses the exit-confirm binding, which is inflated on first read and
 * filled with fixed text in onCreate. The primary button runs onRetry and then closes the dialog,
 * and the secondary button only closes it.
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

class NetworkErrorDialog(
    activity: Base29UiDialogActivity,
    private val onRetry: () -> Unit
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated once, on first read, and that same instance is both set as the content view and
     * filled in below.
     */
    val binding by lazy {
        DialogExitConfirmBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature must be requested before any content is set, so this step stays
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.apply {
            WindowConfigurator.configure(this, -1, -1, 0, 2)
            setDimAmount(0.5f)
        }

        // Back presses and taps outside close the dialog without calling onRetry, so only the
        // primary button triggers a retry.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)

        binding.titleTextView.title = "网络连接异常"
        binding.subtitleTextView.text = "聊天服务配置获取失败，请检查网络后重试。"
        binding.primaryButton.text = "重试"
        binding.secondaryButton.text = "稍后再说"

        // onRetry is called before dismiss, so the callback runs while the dialog is still
        // showing.
        binding.primaryButton.setClickDebounce(
            action = {
                onRetry()
                dismiss()
            }
        )

        binding.secondaryButton.setClickDebounce(
            action = {
                dismiss()
            }
        )
    }
}
