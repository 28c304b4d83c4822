/*
 * Asks whether to discard the current media selection. Discard only runs the callback, continue
 * dismisses, and back or outside taps cancel. onCreate gives the window a transparent, dimmed
 * background, and onStart shrinks the window to wrap its content.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.pictureselector.confirm.ImageSelectionConfirmActivity
import com.luck.picture.lib.R
import com.luck.picture.lib.databinding.PsDialogAlbumSelectionDiscardBinding
import kotlin.Unit

/**
 * 放弃选择的提示弹窗
 */
class SelectionDiscardDialog(
    activity: ImageSelectionConfirmActivity,
    @JvmField val onDiscardListener: () -> Unit
) : Dialog(activity, R.style.PictureSelector_ThemeOverlay_SelectionDiscardDialog) {

    /**
     * 布局
     */
    private val binding by lazy { PsDialogAlbumSelectionDiscardBinding.inflate(layoutInflater) }

    /**
     * 创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            // Lets the layout's own shape show instead of the window's default background.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 必须设置透明背景
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // 背景变暗
            setDimAmount(0.5f) // 蒙层透明度
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        setContentView(binding.root)
        // Discard does not dismiss; the callback must handle that.
        binding.psMediaSelectionDialogDiscard.setClickDebounce { onDiscardListener() }
        binding.psMediaSelectionDialogContinue.setClickDebounce { dismiss() }
    }

    /**
     * 用于设置尺寸
     */
    override fun onStart() {
        super.onStart()
        // onStart runs after onCreate on each show, so this overrides the theme's window size once
        // content exists.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
