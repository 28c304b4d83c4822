/*
 * Shows a cancellable, dimmed dialog that asks for voice call permission and reports the choice
 * through two callbacks. The allow button dismisses the dialog and calls onAllow, and the deny
 * button dismisses it and calls onDeny. Cancelling with back or a touch outside calls neither
 * callback.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.valrera.petpal.activity.Base53FastPermissionActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogVoiceCallPermissionBinding
import kotlin.Unit

class VoiceCallPermissionDialog(
    activity: Base53FastPermissionActivity,
    private val onAllow: () -> Unit,
    private val onDeny: () -> Unit,
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    private val binding by lazy {
        DialogVoiceCallPermissionBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, since window features can't be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setupLayout(-1, -1, 0, 2)
            setDimAmount(0.5f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        
        binding.titleTextView.setTitle(getContext().getString(R.string.voice_call_permission_title))
        binding.subtitleTextView.setText(getContext().getString(R.string.voice_call_permission_subtitle))

        setContentView(binding.root)
        // 允许按钮
        binding.primaryButton.setClickDebounce {
           this.dismiss()
            onAllow()
        }

        // 拒绝按钮
        binding.secondaryButton.setClickDebounce {
            this.dismiss()
            onDeny()
        }

    }
}
