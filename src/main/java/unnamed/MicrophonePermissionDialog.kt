/*
 * Presents a microphone permission prompt whose title is formatted with the app name and whose two
 * buttons report the user's choice through the allow and deny callbacks. All setup happens in
 * onCreate: window layout and dim, cancel rules, texts, then the bound view as content and the
 * button handlers.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.valrera.petpal.activity.Base22PermissionActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogMicrophonePermissionBinding
import kotlin.Unit

/**
 * Each button runs its callback, then closes the dialog. Back and outside taps cancel it without
 * calling onDenyClick.
 */
internal class MicrophonePermissionDialog(
    activity: Base22PermissionActivity,
    private val onAllowClick: () -> Unit,
    private val onDenyClick: () -> Unit
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    private val bindingHolder by lazy { DialogMicrophonePermissionBinding.inflate(LayoutInflater.from(context)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            // Both dimensions match the parent, so the dialog window spans the whole screen area
            // behind it.
            WindowUtils.setWindowLayout(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 2)
            setDimAmount(0.5f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // The title string takes the app name as its format argument.
        bindingHolder.titleTextView.setTitle(context.getString(R.string.microphone_permission_title, context.getString(R.string.app_name)))
        bindingHolder.subtitleTextView.text = context.getString(R.string.microphone_permission_subtitle)
        setContentView(bindingHolder.root)
        // The callback runs first and the dialog is dismissed afterwards, so the callback is
        // called while the dialog is still showing.
        bindingHolder.primaryButton.setClickDebounce {
            onAllowClick()
            dismiss()
        }
        bindingHolder.secondaryButton.setClickDebounce {
            onDenyClick()
            dismiss()
        }
    }
}
