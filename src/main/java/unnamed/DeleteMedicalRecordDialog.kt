/*
 * Shows a full-screen confirmation dialog for deleting a medical record. The confirm button runs
 * onContinue, and the cancel button appears only when onCancel is given. Both buttons close the
 * dialog after running their callback, while closing it by back press or an outside tap runs
 * neither callback.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogDeleteMedicalRecordBinding

class DeleteMedicalRecordDialog(
    activity: Base29UiDialogActivity,
    val onContinue: () -> Unit,
    val onCancel: (() -> Unit)?
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated from the dialog's context on first access through binding, which happens in
     * onCreate.
     */
    val bindingLazy = lazy { DialogDeleteMedicalRecordBinding.inflate(LayoutInflater.from(context)) }

    val binding: DialogDeleteMedicalRecordBinding
        get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            applyLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setDimAmount(0.5f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)

        binding.titleTextView.text = "确认删除该条记录吗？"
        binding.subtitleTextView.text = "删除后不可恢复"
        // With no onCancel the cancel button is hidden, so confirm, back press or an outside tap
        // are the only ways to close the dialog.
        binding.secondaryButton.visibility = if (onCancel != null) View.VISIBLE else View.GONE
        binding.primaryButton.text = "确认"
        binding.secondaryButton.text = "取消"
        // Debounced so a double tap cannot fire delete twice. Each button runs its listener, then
        // closes the dialog.
        binding.primaryButton.setClickDebounce {
            onContinue()
            dismiss()
        }
        binding.secondaryButton.setClickDebounce {
            onCancel?.invoke()
            dismiss()
        }
    }
}
