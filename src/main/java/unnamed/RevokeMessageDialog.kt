/*
 * A message-revoke confirmation dialog with a dimmed, full-size window and a single visible
 * debounced button that runs onConfirm and then closes.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogRevokeMessageBinding
import kotlin.Unit

class RevokeMessageDialog(activity: Base29UiDialogActivity, private val onConfirm: () -> Unit) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Lazy, so inflation waits until onCreate first reads binding, when the dialog's
     * layoutInflater is ready.
     */
    private val binding: DialogRevokeMessageBinding by lazy { DialogRevokeMessageBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or the call fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.run {
            applyLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 2)
            setDimAmount(0.5f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
        
        binding.titleTextView.setTitle("撤回消息")
        // Only the primary action is shown, so back, an outside tap or the primary button are the
        // ways to close.
        binding.secondaryButton.visibility = View.GONE
        
        // onConfirm runs before dismiss, so the callback fires while the dialog is still showing.
        binding.primaryButton.setClickDebounce { onConfirm(); dismiss() }
        binding.secondaryButton.setClickDebounce { dismiss() }
    }
}
