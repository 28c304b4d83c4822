/*
 * A cancelable, centered confirmation dialog for turning on teen mode. onCreate lays out and dims
 * the window, sets fixed Chinese texts and gives each button a debounced click built from
 * DialogButtonClickListener, with index 0 for the primary button and 1 for the secondary.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogTeenModeAgreementConfirmBinding
import kotlin.Unit

class TeenModeAgreementDialog(
    activity: Base29UiDialogActivity,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated on first access, which happens in onCreate through setContentView.
     */
    val binding: DialogTeenModeAgreementConfirmBinding by lazy {
        DialogTeenModeAgreementConfirmBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because window features can't be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.let {
            DialogWindowUtils.setLayout(it, -1, -1, 0, 2)
            it.setDimAmount(0.5f)
        }

        // Back presses and touches outside close the dialog as a cancel.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)

        binding.titleTextView.setTitle("开启提示")
        binding.subtitleTextView.text = "请先阅读并同意《示例青少年模式功能须知》"
        binding.primaryButton.text = "同意并继续"
        binding.secondaryButton.text = "取消"

        binding.primaryButton.setClickDebounce(action = { DialogButtonClickListener(this, 0).invoke(it) })
        binding.secondaryButton.setClickDebounce(action = { DialogButtonClickListener(this, 1).invoke(it) })
    }
}
