/*
 * Shows a full-screen, dimmed, cancellable dialog asking whether to save a draft. The primary
 * button runs onSave and the secondary button runs onDiscard, and each then dismisses the dialog.
 * Closing it with back or an outside touch runs neither callback.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.valrera.petpal.activity.Base101FrameLayoutActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogExitConfirmBinding
import kotlin.Unit

/**
 * 保存草稿对话框
 *
 * @param activity 宿主 Activity
 * @param onSave 用户选择“保存”后执行
 * @param onDiscard 用户选择“放弃”后执行
 */
class SaveDraftDialog2(
    activity: Base101FrameLayoutActivity,
    private val onSave: () -> Unit,
    private val onDiscard: () -> Unit
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated lazily, so the binding is first built inside onCreate with the dialog's own
     * layoutInflater.
     */
    private val dialogBinding by lazy { DialogExitConfirmBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            // Makes the window fill the screen in both width and height.
            configureLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                2
            )
            setDimAmount(0.5f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(dialogBinding.root)
        dialogBinding.apply {
            titleTextView.setTitle("要保存草稿吗？")
            // Each callback runs before dismiss, so it still runs while the dialog is showing.
            primaryButton.setClickDebounce {
                onSave()
                dismiss()
            }
            secondaryButton.setClickDebounce {
                onDiscard()
                dismiss()
            }
        }
    }
}
