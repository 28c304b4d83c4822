/*
 * A centred confirmation dialog with cancel and confirm buttons. Each button dismisses the dialog
 * and then calls its own listener. The window has a transparent background and dims the screen
 * behind it. Its width is fixed at 294dp once the dialog starts.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogRealPeopleInquiryEndConfirmBinding

import kotlin.math.roundToInt
import kotlin.Unit

class RealPeopleInquiryEndDialog(
    private val activity: Base29UiDialogActivity,
    private val onConfirmListener: () -> Unit,
    private val onCancelListener: () -> Unit
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Lazy, so inflation happens on the first access in onCreate and uses the dialog's themed
     * context.
     */
    private val binding by lazy {
        DialogRealPeopleInquiryEndConfirmBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because window features cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        //设置对话框的背景和位置
        val window = window
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER) //居中
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // 允许背景变暗
            setDimAmount(0.6f) // 背景变暗比例
        }

        //禁止点对话框外部关闭对话框
        setCancelable(true)
        // Because the dialog stays cancelable, the back key still closes it, and that path calls
        // neither listener.
        setCanceledOnTouchOutside(false)

        //设置内容试图
        setContentView(binding.root)
        // Dismissing before the listener runs means the callback already sees the dialog closed.
        binding.tvCancel.setClickDebounce {
            dismiss()
            onCancelListener.invoke()
        }
        binding.tvConfirm.setClickDebounce {
            dismiss()
            onConfirmListener.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        // 294dp is converted to pixels with the screen density; for example, a density of 3.0
        // gives 882px.
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 294f, activity.resources.displayMetrics).roundToInt()
        // Setting this in onStart reapplies the width on every show, and the height still wraps
        // the content.
        window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private companion object
}
