/*
 * Centered confirmation dialog with a dimmed, transparent background and two debounced actions.
 * Continuing to wait only dismisses the dialog. Confirming exit dismisses it and then runs
 * dispatcher.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.valrera.petpal.activity.agent.AgentActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.agent.databinding.DialogStressExitConfirmBinding

class StressExitConfirmDialog(
    activity: AgentActivity,
    val dispatcher: () -> Unit,
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * The binding is inflated on first access, which happens in onCreate through setContentView.
     */
    private val binding: DialogStressExitConfirmBinding by lazy {
        DialogStressExitConfirmBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.6f)
        }
        // The back key cancels the dialog, but touches outside it do not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)

        // 继续等待
        binding.tvContinueWaiting.setClickDebounce(action = { dismiss() })

        // 确认退出
        binding.tvConfirmExit.setClickDebounce(action = {
            dismiss()
            dispatcher()
        })
    }
}
