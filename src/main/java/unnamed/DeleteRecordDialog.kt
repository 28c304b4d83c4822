/*
 * A centered, dimmed dialog that asks the user to confirm deleting a record. It can be closed with
 * back or with a tap outside it. Both buttons send their clicks, debounced, to
 * DeleteRecordClickListener, with index 0 for the primary button and 1 for the secondary one.
 * onConfirm and onCancel stay public for that listener.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogDeletePetDailyRecordBinding
import kotlin.Unit

class DeleteRecordDialog(
    activity: Base29UiDialogActivity,
    val onConfirm: () -> Unit,
    val onCancel: (() -> Unit)?
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * The binding is inflated on first access, which setContentView in onCreate triggers.
     */
    private val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DialogDeletePetDailyRecordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            WindowLayoutUtils.applyLayout(this, -1, -1, 0, 2)
            setDimAmount(0.5f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)
        binding.titleTextView.setTitle("确认删除记录")
        // The secondary button appears only when an onCancel handler was supplied.
        binding.secondaryButton.visibility = if (onCancel != null) View.VISIBLE else View.GONE
        binding.primaryButton.setClickDebounce(action = DeleteRecordClickListener(this@DeleteRecordDialog, 0))
        binding.secondaryButton.setClickDebounce(action = DeleteRecordClickListener(this@DeleteRecordDialog, 1))
    }
}
