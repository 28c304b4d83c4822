/*
 * Shows a centered, dimmed two-button dialog that closes on back or outside touch. The buttons
 * call ResendFileClickHandler with index 0 or 1.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogResendFileBinding

class ResendFileDialog(
    activity: Base29UiDialogActivity?,
    @JvmField val listener: ((Boolean) -> Unit)?
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated on first access, normally from setContentView in onCreate. It is public, so code
     * outside the class can read the views.
     */
    val binding: DialogResendFileBinding by lazy {
        DialogResendFileBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because Android rejects window feature requests
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let {
            WindowUtils.applyLayout(it, -1, -1, 0, 2)
            it.setDimAmount(0.5f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
        // Each tap creates a new handler with its button index. The debounce drops taps that
        // arrive too quickly after one another.
        binding.primaryButton.setClickDebounce(action = { ResendFileClickHandler(this, 0).invoke(it) })
        binding.secondaryButton.setClickDebounce(action = { ResendFileClickHandler(this, 1).invoke(it) })
    }
}
