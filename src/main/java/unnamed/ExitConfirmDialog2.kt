/*
 * Shows a centered, dimmed notice with the given title and message and one primary button. Back
 * presses and taps outside do not close it. The secondary button is hidden, and the primary click,
 * debounced, goes to ExitConfirmClickListener with index 21.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogExitConfirmBinding

class ExitConfirmDialog2(
    activity: Base29UiDialogActivity,
    val title: String,
    val message: String
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {
    /**
     * The binding is public and inflated on first access, so its views exist before onCreate only
     * if someone reads it first.
     */
    val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DialogExitConfirmBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            WindowLayoutUtils.applyLayout(this, -1, -1, 0, 2)
            setDimAmount(0.5f)
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        // setTitle is called on titleTextView itself, while the message is set directly as the
        // subtitle text.
        binding.titleTextView.setTitle(this.title)
        binding.subtitleTextView.text = this.message
        binding.secondaryButton.visibility = View.GONE
        binding.primaryButton.text = "我知道了"
        binding.primaryButton.setClickDebounce(action = ExitConfirmClickListener(this, 21))
    }
}
