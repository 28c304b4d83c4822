/*
 * A non-cancellable centered dialog that explains the image-access permission and sends the user's
 * answer to onAllow or onDeny. The title, subtitle and button labels are set from string resources
 * before the layout is attached. Each button runs its callback and then dismisses the dialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import com.valrera.petpal.activity.Base53FastPermissionActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogSelectImagePermissionBinding
import kotlin.Unit

class SelectImagePermissionDialog(
    activity: Base53FastPermissionActivity,
    private val onAllow: () -> Unit,
    private val onDeny: () -> Unit
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {
    private val binding: DialogSelectImagePermissionBinding by lazy {
        DialogSelectImagePermissionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let { dialogWindow ->
            dialogWindow.setWindowLayout(width = -1, height = -1)
            dialogWindow.setDimAmount(0.5f)
        }
        // Both flags are false so the user has to choose. A cancelled dialog would call neither
        // onAllow nor onDeny.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.titleTextView.setText(R.string.select_image_permission_title)
        binding.subtitleTextView.setText(R.string.select_image_permission_subtitle)
        binding.primaryButton.setText(R.string.permission_allow)
        binding.secondaryButton.setText(R.string.permission_deny)
        setContentView(binding.root)

        binding.primaryButton.setClickDebounce {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            onAllow.invoke()
            dismiss()
        }

        binding.secondaryButton.setClickDebounce {
            onDeny.invoke()
            dismiss()
        }

    }
}
