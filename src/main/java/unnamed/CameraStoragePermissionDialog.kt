/*
 * Shows a cancelable, center-styled dialog that asks for camera and storage permission and routes
 * its two buttons to the caller's callbacks. onCreate removes the title, dims the screen behind,
 * formats the title and subtitle with the app name, then attaches the debounced buttons. The
 * buttons only run the callbacks, so the caller decides whether to dismiss.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import com.valrera.petpal.activity.Base22PermissionActivity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogCameraAndStoragePermissionBinding
import kotlin.Unit

/**
 * 拍照及存储的权限申请对话框
 */
class CameraStoragePermissionDialog(
    activity: Base22PermissionActivity,
    @JvmField val onPositiveClick: () -> Unit,
    @JvmField val onNegativeClick: () -> Unit
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {

    /**
     * 设置布局
     */
    private val binding by lazy { DialogCameraAndStoragePermissionBinding.inflate(layoutInflater) }

    /**
     * 创建
     */
    @SuppressLint("StringFormatMatches")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView below, because Android rejects window features once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            WindowUtils.setWindowLayout(this, -1, -1, 0, 2)
            setDimAmount(0.5f)
        }
        // Back press and outside taps only cancel; this class wires neither callback to
        // cancellation.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val appName = context.getString(R.string.app_name)
        binding.titleTextView.setTitle(context.getString(R.string.camera_storage_permission_title, appName))
        binding.subtitleTextView.setText(context.getString(R.string.camera_storage_permission_subtitle, appName))

        setContentView(binding.root)
        binding.primaryButton.setClickDebounce { onPositiveClick() }
        binding.secondaryButton.setClickDebounce { onNegativeClick() }
    }
}
