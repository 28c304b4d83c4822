/*
 * A centered, non-cancelable guide dialog whose layout is inflated through LazyValue. onCreate
 * gives it a transparent, dimmed window, wires the close view to dismiss, and posts onConfirm to
 * ivGuide's queue. onStart then sizes the window and calls onConfirm again. Every dismissal
 * reaches onCancel through the listener set in init.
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
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogRealPeopleInquiryRecordGuideBinding
import kotlin.math.roundToInt

class RealPeopleInquiryGuideDialog(
    activity: Base29UiDialogActivity,
    private val onConfirm: DialogActivityInvoker,
    private val onCancel: DialogActivityInvoker
) :
    Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * First read happens in onCreate through setContentView, after the dialog has its
     * layoutInflater.
     */
    private val binding: DialogRealPeopleInquiryRecordGuideBinding by LazyValue {
        DialogRealPeopleInquiryRecordGuideBinding.inflate(layoutInflater)
    }

    init {
        // Registered at construction, so onCancel runs on any dismiss, for example a tap on
        // vClose.
        setOnDismissListener {
            onCancel.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView, since window features cannot be requested after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.6f)
        }
        // Back presses and outside taps do not close the dialog; dismiss() does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        binding.vClose.setClickDebounce {
            dismiss()
        }
        binding.ivGuide.post {
            onConfirm()
        }
    }

    override fun onStart() {
        super.onStart()
        // 宽度为屏幕宽度减去两侧 16dp（不小于 280dp）的 70%
        val dp16 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            context.resources.displayMetrics
        ).roundToInt()
        // Example: a 1080 px screen at density 3 gives dp16 = 48, width = 984 and dp280 = 840.
        // That yields 984 × 0.7 = 688.8, which rounds to 689 px. A 720 px screen at density 2
        // gives 656 × 0.7, which rounds to 459 px.
        val width = (context.resources.displayMetrics.widthPixels - (dp16 * 2))
        val dp280 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            280f,
            context.resources.displayMetrics
        ).roundToInt()
        window?.apply {
            setLayout(
                (width.coerceAtLeast(dp280) * 0.7f).roundToInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        // Runs on each onStart, in addition to the call posted from onCreate.
        onConfirm.invoke()
    }

    private companion object
}
