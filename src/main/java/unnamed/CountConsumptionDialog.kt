/*
 * Shows a centered, dimmed dialog with a message whose numbers are emphasized, a banner image and
 * two buttons. onCreate sets up the window, attaches the lazily built binding as the content and
 * wires the cancel and start-inquiry buttons to ConsumptionDialogClickAction with indexes 0 and 1.
 * onStart runs after onCreate each time the dialog is shown, so it applies the final width and
 * vertical position once the content is in place.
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
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.valrera.petpal.activity.Base29UiDialogActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogRealPeopleInquiryCountConsumptionBinding
import kotlin.math.roundToInt
import kotlin.Unit

class CountConsumptionDialog(
    val activity: Base29UiDialogActivity,
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,
    val message: CharSequence,
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Built on first access, which is the binding.root read in onCreate, so every view exists
     * before its text, image or click handler is set.
     */
    val binding: DialogRealPeopleInquiryCountConsumptionBinding by lazy(ViewBindingFactory(this, 23) as () -> DialogRealPeopleInquiryCountConsumptionBinding)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // FEATURE_NO_TITLE must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window? = getWindow()
        if (window != null) {
            // FLAG_DIM_BEHIND dims to 60% here.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.CENTER)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.6f)
        }
        // The back key dismisses the dialog, but a tap outside it does not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        binding.subtv.text = NumberSpanUtils.emphasizeNumbers(message)
        Glide.with(binding.ivOfflineBanner).load("https://cdn.example/root/static/zrwz/cishu.png")
            .into(binding.ivOfflineBanner)
        val tvCancel: TextView = binding.tvCancel
        tvCancel.setClickDebounce { ConsumptionDialogClickAction(this@CountConsumptionDialog, 0).invoke(it) }
        val tvStartInquiry: TextView = binding.tvStartInquiry
        tvStartInquiry.setClickDebounce { ConsumptionDialogClickAction(this@CountConsumptionDialog, 1).invoke(it) }
    }

    override fun onStart() {
        super.onStart()
        val window: Window? = getWindow()
        if (window != null) {
            // Dip values are converted with the activity's display metrics, not the dialog
            // context's.
            val appCompatActivity: AppCompatActivity = activity
            // The width is 312dp converted to pixels. At density 3.0 that gives 936px.
            window.setLayout(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 312.0f, appCompatActivity.resources.displayMetrics).roundToInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            val attributes: WindowManager.LayoutParams = window.attributes
            // With centered gravity, a negative y shifts the dialog upward from the middle. At
            // density 3.0, 65dp rounds to 195px, so y becomes -195.
            attributes.y = -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65.0f, appCompatActivity.resources.displayMetrics).roundToInt()
            window.attributes = attributes
        }
    }

    private companion object
}
