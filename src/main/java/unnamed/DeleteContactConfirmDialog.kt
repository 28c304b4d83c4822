/*
 * Shows a centred confirmation for deleting a named contact, with a confirm button and an optional
 * cancel button, each of which runs its callback and then closes the dialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.core.view.isVisible
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogDeleteContactConfirmBinding
import kotlin.Unit

class DeleteContactConfirmDialog(
    activity: Base29UiDialogActivity,
    private val contactName: String,
    private val onConfirm: (() -> Unit)?,
    private val onCancel: (() -> Unit)?
) : Dialog(activity, com.valrera.petpal.core.resource.R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated lazily from the dialog's layoutInflater on first use in onCreate.
     */
    private val binding by lazy { DialogDeleteContactConfirmBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setWindowLayout(-1, -1)
            setDimAmount(0.5f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
        binding.titleTextView.title = "即将删除联系人 $contactName"
        binding.subtitleTextView.text = "删除后对方不会收到通知"
        // With no onCancel the cancel button is hidden; back presses and outside taps still
        // dismiss without calling either callback.
        binding.secondaryButton.isVisible = onCancel != null
        // A null onConfirm still dismisses the dialog.
        binding.primaryButton.setClickDebounce {
            onConfirm?.invoke()
            dismiss()
        }
        binding.secondaryButton.setClickDebounce {
            onCancel?.invoke()
            dismiss()
        }
    }
}
