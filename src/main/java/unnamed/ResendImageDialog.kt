/*
 * A centered dialog that asks whether to resend an image and reports the answer through callback
 * before closing. The primary button reports false and the secondary reports true. Back presses
 * and outside taps can also cancel the dialog, and this class sends no answer to callback in that
 * case.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogResendImageBinding
import kotlin.Unit

class ResendImageDialog(
    activity: Base29UiDialogActivity,
    private val callback: (reSend: Boolean) -> Unit
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {
    private val binding: DialogResendImageBinding by lazy {
        DialogResendImageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature must come before setContentView, because the platform throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let { dialogWindow ->
            dialogWindow.setWindowLayout(width = -1, height = -1)
            dialogWindow.setDimAmount(0.5f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)

        binding.primaryButton.setClickDebounce {
            callback(false)
            this@ResendImageDialog.dismiss()
        }
        binding.secondaryButton.setClickDebounce {
            callback(true)
            this@ResendImageDialog.dismiss()
        }
    }

}
