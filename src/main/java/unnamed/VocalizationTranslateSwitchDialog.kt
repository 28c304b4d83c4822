/*
 * Shows a centered dialog that asks whether to switch the translation mode or keep the current
 * one. It reports the choice through one of two callbacks and then closes.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogVocalizationTranslateSwitchBinding
import kotlin.Unit

class VocalizationTranslateSwitchDialog(
    activity: Base29UiDialogActivity,
    private val isDogDetected: Boolean,
    private val isDogMode: Boolean,
    private val onSwitchClicked: Function0<Unit>,
    private val onKeepClicked: Function0<Unit>
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Lazy, so the binding is inflated with the dialog's layoutInflater only when onCreate first
     * reads it.
     */
    private val binding by lazy { DialogVocalizationTranslateSwitchBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            // -1 is MATCH_PARENT for both width and height, so the content layout fills the
            // window.
            setLayout(-1, -1)
            setGravity(Gravity.CENTER)
            setDimAmount(0.5f)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)

        // Both mode labels follow isDogMode, while the re-record label follows isDogDetected.
        val detectedType = if (isDogMode) "狗语" else "猫语"
        val currentMode = if (isDogMode) "人狗交流模式" else "人猫交流模式"
        val switchTo = if (isDogDetected) "狗语" else "猫语"
        binding.tvContent.text = "检测到您上传了一段${detectedType}，要为您自动切换至${currentMode}，或重新录入${switchTo}？"

        // Each button runs its callback first and then dismisses. Back or a tap outside cancels
        // the dialog without calling either callback.
        binding.primaryButton.setClickDebounce {
            onSwitchClicked.invoke()
            dismiss()
        }
        binding.secondaryButton.setClickDebounce {
            onKeepClicked.invoke()
            dismiss()
        }
    }
}
