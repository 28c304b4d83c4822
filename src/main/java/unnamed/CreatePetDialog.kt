/*
 * Shows a cancelable, dimmed dialog that invites the user to create a pet profile. Only the
 * primary button stays visible. Tapping it runs onConfirm and then dismisses the dialog. Touching
 * outside or pressing back also dismisses it.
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
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogCreatePetBinding
import kotlin.Unit

class CreatePetDialog(
    activity: Base29UiDialogActivity,
    onConfirm: () -> Unit
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    val callback = onConfirm
    val binding = lazy {
        DialogCreatePetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Set size of dialog
        window?.apply {
            setupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 2)
            setDimAmount(0.5f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // This must come after requestWindowFeature, because Android rejects that call once
        // content is set. The first binding.value access inflates the layout here.
        setContentView(binding.value.root)


        binding.value.titleTextView.setTitle("快来创建您的宠物档案吧!")
        binding.value.secondaryButton.visibility = View.GONE

        binding.value.primaryButton.setClickDebounce {
            callback.invoke()
            dismiss()
        }

        binding.value.secondaryButton.setClickDebounce {
            dismiss()
        }
    }

}
