/*
 * Shows a confirmation dialog for deleting a post, with only the primary button visible. Tapping
 * that button runs the caller's callback and then dismisses the dialog. The back key or a tap
 * outside closes the dialog without calling the callback.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import com.valrera.petpal.activity.Base61MoreOperationActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogDeletePostBinding

class DeletePostDialog(
    context: Base61MoreOperationActivity,
    private val callback: () -> Unit,
) : Dialog(context, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { DialogDeletePostBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requestWindowFeature(Window.FEATURE_NO_TITLE))
        window?.apply {
            setDialogLayout(MATCH_PARENT, MATCH_PARENT, 0)
            setDimAmount(0.5f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)

        binding.apply {
            titleTextView.setTitle("确认删除笔记？")
            secondaryButton.visibility = View.GONE
            primaryButton.setClickDebounce {
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                callback()
                dismiss()
            }
            secondaryButton.setClickDebounce {
                dismiss()
            }
        }
    }
}
