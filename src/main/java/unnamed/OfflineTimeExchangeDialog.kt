/*
 * Shows a centered, dimmed dialog with a banner image, two number-emphasized headings and a plain
 * message, and reports which of its two buttons was pressed. onCreate styles the window and binds
 * the content. onStart then fixes the width and raises the dialog. Each button runs its optional
 * callback and then dismisses.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogOfflineTimeEnergyExchangeBinding

import kotlin.math.roundToInt
import kotlin.Unit

class OfflineTimeExchangeDialog(
    private val activity: Base29UiDialogActivity,
    private val onConfirm: (() -> Unit)?,
    private val onCancel: (() -> Unit)?,
    private val title:CharSequence,
    private val subtitle:CharSequence,
    private val message:CharSequence
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated on first access, which happens in onCreate through setContentView; layoutInflater
     * comes from the dialog's context.
     */
    private val binding: DialogOfflineTimeEnergyExchangeBinding by lazy {
        DialogOfflineTimeEnergyExchangeBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is added, so this call has to stay
        // ahead of setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 关键点 1：设置透明背景
            setGravity(Gravity.CENTER) // 确保在屏幕正中间
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.6f) // 关键点 2：设置背景遮罩透明度 (0.0 - 1.0)
        }
        // The back key can cancel the dialog but an outside touch cannot; neither path runs
        // onCancel, which only the cancel button triggers.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)

        binding.titletv.text = NumberSpanUtils.emphasizeNumbers(title)
        binding.subtitletv.text = NumberSpanUtils.emphasizeNumbers(subtitle)
        binding.messagetv.text = message

        // 加载横幅图
        Glide.with(binding.ivOfflineBanner)
            .load("https://cdn.example/root/static/zrwz/lixian.png")
            .into(binding.ivOfflineBanner)

        binding.tvCancel.setClickDebounce {
            onCancel?.invoke()
            dismiss()
        }

        // 4. 处理去兑换点击回调
        binding.tvExchange.setClickDebounce {
           onConfirm?.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            val density = activity.resources.displayMetrics
            // 宽度 312dp
            val dialogWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 312f, density).roundToInt()
            setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            // 上移 68dp
            val attr = attributes
            // With CENTER gravity, y is an offset from the center, so a negative value lifts the
            // dialog; at density 3.0 this gives -204px. The attributes are reassigned so the
            // window applies the change.
            attr.y = -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 68f, density).roundToInt()
            attributes = attr
        }
    }
}
