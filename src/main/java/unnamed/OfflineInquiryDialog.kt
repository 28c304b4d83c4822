/*
 * Shows a centered dialog with a banner image, a title and a message in which numbers are
 * emphasized, and cancel and start buttons that each call their own callback and then close the
 * dialog. onCreate makes the window transparent, centered and dimmed behind. onStart runs after
 * onCreate on each show and fixes the width to 312dp, then lifts the window 68dp above center
 * through its layout params. The back key closes the dialog, but taps outside do not, and neither
 * path calls onCancel.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogRealPeopleInquiryOfflineBinding
import kotlin.math.roundToInt
import kotlin.Unit

class OfflineInquiryDialog(
    private val activity: Base29UiDialogActivity,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val title: CharSequence,
    private val message: CharSequence,
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    private companion object

    val binding by lazy {
        DialogRealPeopleInquiryOfflineBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // 窗口透明、居中，并让背景变暗
        window?.apply {
            // 1. 让窗口本身是透明的
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 2. 重力居中，内容布局会由 onStart 动态调整
            setGravity(Gravity.CENTER)
            // 3. 开启窗口后方的背景变暗
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // 4. 背景遮罩的暗度
            setDimAmount(0.6f) // 60% 的遮罩暗度
        }

        setCancelable(true)
        // Outside taps are ignored, so leaving the dialog without a button press takes the back
        // key, which skips onCancel.
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)

        binding.titletv.text = NumberSpanUtils.emphasizeNumbers(title)
        binding.subtv.text = NumberSpanUtils.emphasizeNumbers(message)

        // --- Load Image ---
        val imageUrl = "https://images.petapp.example/root/static/zrwz/lixian.png"
        // Glide.with(view) scopes the load to the host of the banner view, so the request is
        // cleared when that host is destroyed.
        Glide.with(binding.ivOfflineBanner).load(imageUrl).into(binding.ivOfflineBanner)

        // Each button calls its callback first and dismisses afterwards, so a callback runs while
        // the dialog is still showing.
        binding.tvCancel.setClickDebounce(
            action = {
                onCancel()
                dismiss()
            }
        )

        binding.tvStartInquiry.setClickDebounce(
            action = {
                onConfirm()
                dismiss()
            }
        )
    }

    /**
     * Runs on every show, after onCreate has set the content view, so the size and offset are
     * reapplied each time the dialog appears.
     */
    override fun onStart() {
        super.onStart()
        // 动态设置内容视图的位置
        window?.apply {
            // The 312dp width is scaled by screen density and rounded, for example 312 × 3.0 = 936
            // px.
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                312f,
                activity.resources.displayMetrics
            ).roundToInt()
            // 宽度固定，高度自适应
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

            // 【关键】通过调整 WindowManager.LayoutParams 来精确控制内容位置
            val params = attributes
            // At density 2.75, 68dp becomes 187 px, so y is set to -187. With centered gravity, y
            // is an offset from center, and a negative value moves the window up.
            val yOffset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                68f,
                activity.resources.displayMetrics
            ).roundToInt()
            // y 是负数，将窗口向上移动
            params.y = -yOffset
            // Assigning the params back through setAttributes applies the changed y to the window.
            // Changing the object alone does not update the window.
            attributes = params
        }
    }
}
