/*
 * Builds a centered clipboard-permission dialog over a Base29UiDialogActivity. onCreate sets a
 * titleless, dimmed window and fills the title and message from string resources. It then gives
 * each button a debounced ClipboardPermissionClickAction holding this dialog and 0 or 1.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogClipboardPermissionBinding

/**
 * 剪切板权限请求弹窗
 */
class ClipboardPermissionDialog(
    activity: Base29UiDialogActivity,
    val onPositiveClick: () -> Unit,
    val onNegativeClick: () -> Unit
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    val binding: LazyValue<DialogClipboardPermissionBinding>


    init {
        this.binding = LazyValue {
            DialogClipboardPermissionBinding.inflate(getLayoutInflater())
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // 1 is Window.FEATURE_NO_TITLE. Window features must be requested before setContentView,
        // which runs further down.
        requestWindowFeature(1)

        getWindow()?.apply{
            ConcatFormatter.setWindowLayout(this, -1, -1, 0, 2)
            setDimAmount(0.5f)
        }

        setCancelable(true)
        // A back press cancels the dialog, but a tap outside it does not.
        setCanceledOnTouchOutside(false)

        binding.value.titleTextView.setTitle(getContext().getString(R.string.clipboard_permission_title))
        binding.value.subtitleTextView.setText(getContext().getString(R.string.clipboard_permission_content))
        setContentView(binding.value.root)

        binding.value.primaryButton.setClickDebounce(action = ClipboardPermissionClickAction(this, 0))
        binding.value.secondaryButton.setClickDebounce(action = ClipboardPermissionClickAction(this, 1))
    }
}
