/*
 * Shows a logout confirmation. Confirm runs onConfirm and then dismisses. The secondary button
 * appears only when onCancel is given, and it runs onCancel and then dismisses. Back or an outside
 * touch closes the dialog without calling either callback.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogLogoutAccountBinding
import kotlin.Unit

class LogoutAccountDialog(
    activity: Base29UiDialogActivity,
    private val onConfirm: () -> Unit,
    private val onCancel: (() -> Unit)? = null
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated on first access in onCreate with the dialog's own inflater. No locking is needed
     * because it is used only on the UI thread.
     */
    private val binding: DialogLogoutAccountBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogLogoutAccountBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setContentView, or the window feature cannot be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let {
            it.applyDelegate(-1, -1, 0, 2)
            it.setDimAmount(0.5f)
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)

        binding.titleTextView.setTitle("确定要注销账号吗？")
        binding.secondaryButton.visibility = if (onCancel != null) View.VISIBLE else View.GONE

        binding.primaryButton.setClickDebounce {
            onConfirm.invoke()
            dismiss()
        }
        binding.secondaryButton.setClickDebounce {
            onCancel?.invoke()
            dismiss()
        }
    }
}
