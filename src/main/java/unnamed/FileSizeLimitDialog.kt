/*
 * Shows a centered, dimmed, cancelable dialog that tells the user a file is empty or too large.
 * onCreate sets up the window before the content view. It then picks the title and message from
 * fileSizeBytes and fills in fileSizeText. The primary button only dismisses the dialog.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogFileSizeLimitBinding

/**
 * 文件大小限制提醒弹窗
 */
class FileSizeLimitDialog(
    context: Context,
    /**
     * 文件实际大小描述
     */
    private val fileSizeText: String,
    private val fileSizeBytes: Long
) : Dialog(context, R.style.ThemeOverlay_PetPal_CenterDialog) {
    /**
     * The limit is display text only; nothing here compares fileSizeBytes with it.
     */
    private val limitText = "100M"

    private val binding by lazy {
        DialogFileSizeLimitBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 隐藏标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // 设置弹窗尺寸和背景遮罩
        window?.let {
            ConcatFormatter.setWindowLayout(
                it,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                2
            )
            it.setDimAmount(0.5f)
        }

        // 点击外部可以关闭弹窗
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // 设置内容视图
        setContentView(binding.root)
        // A zero or negative size counts as invalid. For example, fileSizeBytes 0 gives the
        // invalid title and the zero-size message, while 2048 gives the too-large title and the
        // limit message.
        val title = if (fileSizeBytes <= 0) "文件无效" else "文件过大"
        val message = if (fileSizeBytes <= 0) {
            ConcatFormatter.buildMessage("文件大小不能为0\n当前大小：", fileSizeText)
        } else {
            ConcatFormatter.buildLimitMessage(
                "文件大小不能超过",
                limitText,
                "\n当前大小：",
                fileSizeText
            )
        }
        binding.titleTextView.setTitle(title)
        binding.subtitleTextView.text = message
        // 设置主按钮点击事件
        binding.primaryButton.setClickDebounce {
            dismiss()
        }
    }
}
