/*
 * Shows a full-window dialog with a single take-photo button. Tapping it dismisses the dialog and
 * then runs onTakePhoto, while the back key and touches outside close it without running the
 * callback.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogTakeMedicineBoxBinding
import kotlin.Unit

class TakeMedicineBoxDialog(
    activity: Base29UiDialogActivity,
    private val onTakePhoto: () -> Unit
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated on first access, which happens at setContentView in onCreate.
     */
    private val binding by lazy { DialogTakeMedicineBoxBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, because window features can't be added after content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.apply {
            setupWindowLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, 0, 2)
            setDimAmount(0.5f)
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)

        binding.takePhotoButton.setClickDebounce {
            dismiss()
            onTakePhoto.invoke()
        }
    }
}
