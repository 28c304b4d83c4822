/*
 * Shows a dialog with a caller-supplied message and a confirm button that dismisses it. The layout
 * is inflated lazily and attached in onCreate, after the window is set up.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.dpToPx
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogGroupMessageFilterErrorBinding

class GroupMessageFilterErrorDialog(
    activity: Base29UiDialogActivity,
    private val message: String,
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * This is first touched by setContentView in onCreate, so inflation happens only once the
     * dialog is being created.
     */
    private val binding: DialogGroupMessageFilterErrorBinding by lazy {
        DialogGroupMessageFilterErrorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before any content is added, so this
        // has to stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.apply {
            setWindowLayout(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 2)
            setDimAmount(0.6f)

            val params = attributes
            // A negative y offset of 60 dp, converted to pixels, shifts the window upward from
            // where its gravity would place it.
            params.y = (-60).dpToPx(context)
            attributes = params
        }

        // Both the back key and a tap outside the dialog close it, in addition to the confirm
        // button.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        setContentView(binding.root)

        binding.tvMessage.text = message
        binding.btnConfirm.setClickDebounce {
            dismiss()
        }
    }
}
