/*
 * Shows a centred, dimmed confirmation dialog with a title, a subtitle and two buttons; their
 * texts default to a prompt for deleting a pet record. onCreate reads the view binding, which
 * inflates it the first time. Each button closes the dialog before it runs its callback. The
 * secondary button only appears when onCancel is given.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isVisible
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogDeletePetBinding
import kotlin.Unit

/**
 * 确认弹窗，未传副按钮回调时隐藏副按钮
 */
class DeletePetDialog(
    activity: Base29UiDialogActivity,
    private val onConfirm: () -> Unit,
    private val onCancel: (() -> Unit)?,
    private val title: String = "确认删除记录",
    private val subtitle: String = "是否确认删除宠物档案，删除后该宠物的历史对话数据将清空？",
    private val primaryText: String = "确认删除",
    private val secondaryText: String = "取消",
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Created on first access with no locking, so it must only be read on the thread that builds
     * the dialog, as onCreate does.
     */
    private val binding: DialogDeletePetBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogDeletePetBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setupLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            0,
            2
        )
        window?.setDimAmount(0.5f)
        // Back press and outside taps close the dialog without calling onConfirm or onCancel,
        // because neither callback is wired to cancellation.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(binding.root)

        binding.titleTextView.setTitle(title)
        binding.subtitleTextView.text = subtitle
        binding.secondaryButton.isVisible = onCancel != null
        binding.primaryButton.text = primaryText
        binding.secondaryButton.text = secondaryText
        binding.primaryButton.setClickDebounce(action = { dismiss(); onConfirm() })
        binding.secondaryButton.setClickDebounce(action = { dismiss(); onCancel?.invoke() })
    }
}
