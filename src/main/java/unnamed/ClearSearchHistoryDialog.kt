/*
 * Shows a centered, dimmed confirmation dialog that asks whether to delete all search history. The
 * primary button runs onConfirm. The secondary button is shown only when onCancel is given, and it
 * runs onCancel. Both buttons then dismiss the dialog, and back or an outside touch also closes
 * it.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogClearSearchHistoryBinding
import kotlin.Unit

class ClearSearchHistoryDialog(
    activity: Base29UiDialogActivity,
    private val onConfirm: () -> Unit,
    private val onCancel: (() -> Unit)? = null
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    private val binding: DialogClearSearchHistoryBinding by LazyValue(ThunkAction(this, 21) as () -> DialogClearSearchHistoryBinding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, since Android rejects window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.let {
            WindowUtils.applyWindowLayout(it, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, 0, 2)
            it.setDimAmount(0.5f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
        binding.titleTextView.setTitle("删除全部搜索历史？")
        // With no onCancel the secondary button is removed from the layout with GONE, so only the
        // confirm action is offered.
        if (onCancel == null) {
            binding.secondaryButton.visibility = View.GONE
        } else {
            binding.secondaryButton.visibility = View.VISIBLE
        }
        binding.primaryButton.setClickDebounce {
            onConfirm()
            dismiss()
        }
        // The safe call is needed because onCancel is nullable, even though the button is hidden
        // in that case.
        binding.secondaryButton.setClickDebounce {
            onCancel?.invoke()
            dismiss()
        }
    }

}
