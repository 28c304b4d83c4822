/*
 * Shows a centered, dimmed confirm dialog for unbinding; the primary button runs onConfirm and the
 * optional secondary button runs onCancel, each then closing the dialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.view.isVisible
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogUnbindDouyinBinding
import kotlin.Unit

class UnbindDouyinDialog(
    activity: Base29UiDialogActivity,
    private val onConfirm: () -> Unit,
    private val onCancel: (() -> Unit)?,
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: DialogUnbindDouyinBinding by lazy {
        DialogUnbindDouyinBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, as Android requires window features to be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            WindowUtils.applyLayout(
                this,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                0,
                2
            )
            setDimAmount(0.5f)
        }

        // Back press or an outside tap closes the dialog without invoking onCancel, which only the
        // secondary button calls.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        setContentView(binding.root)

        binding.titleTextView.setTitle("确认解绑")
        // With no onCancel, only the confirm button shows.
        binding.secondaryButton.isVisible = onCancel != null

        binding.primaryButton.setClickDebounce {
            onConfirm()
            dismiss()
        }

        binding.secondaryButton.setClickDebounce {
            onCancel?.invoke()
            dismiss()
        }
    }
}
