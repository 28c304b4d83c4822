/*
 * Shows a centred, dimmed modal inviting the user to open a membership. It has a remote banner
 * image, a title and subtitle passed through NumberSpanUtils.emphasizeNumbers, and two buttons.
 * Each button dismisses the dialog and then runs its own constructor callback, onCancel or
 * onOpenMembership. onCreate builds the content, and onStart fixes the window width and vertical
 * offset each time the dialog starts.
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
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.doctorconsultation.databinding.DialogRealPeopleInquiryMembershipOpeningBinding
import kotlin.math.roundToInt
import kotlin.Unit

class MembershipOpeningDialog(
    private val activity: Base29UiDialogActivity,
    private val onCancel: () -> Unit,
    private val onOpenMembership: () -> Unit,
    title: String,
    subtitle: String,
) : Dialog(activity, com.valrera.petpal.core.resource.R.style.ThemeOverlay_PetPal_CenterDialog) {
    val title: CharSequence = title
    val subtitle: CharSequence = subtitle

    private val binding by lazy { DialogRealPeopleInquiryMembershipOpeningBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because window features can't be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.6f)
        }
        // The back key closes the dialog, but onCancel runs only from the cancel button and not
        // from back; touches outside are ignored.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        binding.titletv.text = NumberSpanUtils.emphasizeNumbers(title)
        binding.subtitletv.text = NumberSpanUtils.emphasizeNumbers(subtitle)
        Glide.with(binding.ivMembershipBanner)
            .load("https://image.example/root/static/zrwz/kaitonghuiyuan.png")
            .into(binding.ivMembershipBanner)
        binding.tvCancel.setClickDebounce {
            dismiss()
            onCancel()
        }
        binding.tvOpenMembership.setClickDebounce {
            dismiss()
            onOpenMembership()
        }
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            // Width is 312 dp converted to pixels and rounded, so it is 624 px at density 2.0;
            // height follows the content.
            setLayout(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 312f, activity.resources.displayMetrics).roundToInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setAttributes(attributes.also {
                // A negative y moves the centred window up by 53 dp, which is 106 px at density
                // 2.0.
                it.y = -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 53f, activity.resources.displayMetrics).roundToInt()
            })
        }
    }

    private companion object
}
