/*
 * Shows a fixed-width confirmation dialog for an energy exchange, with a remote banner image; its
 * title and subtitle pass through NumberSpanUtils.emphasizeNumbers. onCreate sets up the window's
 * look, the content and the click handlers. onStart runs each time the dialog is shown, and it
 * sizes the window and offsets it vertically. Neither button closes the dialog, so onConfirm and
 * onCancel must dismiss it when needed.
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
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogRealPeopleInquiryEnergyExchangeBinding
import kotlin.math.roundToInt
import kotlin.Unit

/**
 * 能量交换弹窗
 */
class EnergyExchangeDialog(
    private val activity: Base29UiDialogActivity,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val title: CharSequence,
    private val subtitle: CharSequence,
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * Inflated on first use without locking; onCreate is the first reader, on the thread that
     * shows the dialog.
     */
    private val binding: DialogRealPeopleInquiryEnergyExchangeBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogRealPeopleInquiryEnergyExchangeBinding.inflate(layoutInflater)
    }

    private companion object {
        private const val WIDTH_DP = 312
        private const val TOP_SPECING_DP = 53
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            // A transparent window background leaves the inflated layout's own background as the
            // visible shape.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.6f)

        }
        setCancelable(true)
        // Outside taps are ignored, but back still cancels; that closes the dialog without calling
        // onCancel.
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)


        binding.titletv.text = NumberSpanUtils.emphasizeNumbers(title)
        binding.subtitletv.text = NumberSpanUtils.emphasizeNumbers(subtitle)
        // The request is bound to the image view, so Glide ties the load to that view's lifecycle.
        Glide.with(binding.ivEnergyBanner)
            .load("https://images.example/root/static/zrwz/nengliang.png")
            .into(binding.ivEnergyBanner)
        binding.tvCancel.setClickDebounce(action = { onCancel() })
        binding.tvExchange.setClickDebounce(action = { onConfirm() })
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            // Converts 312 dp to pixels with the activity's density, e.g. 936 px at density 3.0;
            // the height wraps the content.
            setLayout(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, WIDTH_DP.toFloat(),
                    activity.resources.displayMetrics
                ).roundToInt(),
                WindowManager.LayoutParams.WRAP_CONTENT,
            )
            attributes = attributes.apply {
                // A negative offset from the centred position; 53 dp is -159 px at density 3.0.
                y = -(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    TOP_SPECING_DP.toFloat(),
                    activity.resources.displayMetrics
                )).roundToInt()
            }
        }
    }
}
