/*
 * Shows a full-screen, centered dialog that the user cannot cancel, telling them the app version
 * must be updated and offering one retry button. onCreate configures the window and sets the fixed
 * Chinese texts. A debounced press of the primary button calls the listener passed in by the
 * owning upgrade activity.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.valrera.petpal.activity.updateapp.AppUpgradeActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogAppUpgradeBinding
import kotlin.Unit

class AppUpgradeDialog(
    activity: AppUpgradeActivity,
    val listener: () -> Unit,
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    private val binding by lazy { DialogAppUpgradeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView below, because window features must be set before any
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.CENTER)
            window.setDimAmount(0.5f)
        }
        // Neither the back key nor a tap outside the window closes the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setContentView(binding.root)

        binding.titleTextView.setTitle("版本更新提醒")
        binding.subtitleTextView.text = "当前版本需要更新，请重新获取版本信息。"
        binding.primaryButton.text = "重新获取"
        binding.secondaryButton.visibility = View.GONE


        binding.primaryButton.setClickDebounce {
            listener()
        }
    }
}
