/*
 * Shows an app upgrade dialog built from a VersionCacheEntity and downloads the new version on a
 * background thread. onCreate configures the window and sets whether the dialog can be dismissed
 * from the compulsory-update flag. It then fills the texts and wires both buttons to
 * UpgradeButtonAction. startDownload guards against repeat starts, switches the primary button to
 * a progress label and hands the URL to DownloadRunnable.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.core.view.isGone
import com.valrera.petpal.activity.Base100ParentActivity
import com.valrera.petpal.core.entity.config.VersionCacheEntity
import com.valrera.petpal.core.entity.map2.toVersionUpgradeDescDisplayText
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.business_widget.databinding.DialogAppUpgradeBinding

class UpgradeDialog(
    activity: Base100ParentActivity,
    val versionInfo: VersionCacheEntity,
) : Dialog(activity, R.style.ThemeOverlay_PetPal_CenterDialog) {
    /**
     * The binding is inflated on first access, which in onCreate is the setContentView call.
     */
    val binding: DialogAppUpgradeBinding by lazy {
        DialogAppUpgradeBinding.inflate(layoutInflater)
    }

    // APK 文件名
    val apkFileName = "${versionInfo.version}.apk"

    // 是否正在下载
    var isDownloading = false

    companion object {
        const val STATE_IDLE = 0
    }

    /**
     * 启动后台下载任务
     */
    fun startDownload() {
        // 正在下载中，不处理
        if (isDownloading) {
            // A second call while a download is running returns here, so at most one thread is
            // started per dialog until isDownloading is cleared.
            return
        }
        val url = versionInfo.downloadUrl
        // A blank URL does nothing and leaves isDownloading false, so a later call can still try
        // again.
        if (url.isBlank()) {
            return
        }
        // The flag is set before the thread starts, so a quick second tap already sees it.
        isDownloading = true
        updatePrimaryButton(
            text = "0%",
            enabled = false,
        )
        // DownloadRunnable receives this dialog, so its work runs off the main thread with access
        // to the dialog.
        Thread(
            DownloadRunnable(
                this,
                url,
                0,
            ),
        ).start()
    }

    /**
     * 更新主按钮状态
     * @param text 按钮显示文本
     */
    fun updatePrimaryButton(text: String, enabled: Boolean) {
        // Each call replaces the click action. The enabled flag is passed to UpdateButtonAction
        // rather than set on the view.
        binding.primaryButton.setClickDebounce(action = UpdateButtonAction(enabled, this))
        binding.primaryButton.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.run {
            applyLayout(-1, -1, 0, 2)
            // 添加遮罩层效果
            setDimAmount(0.5f)
        }

        // 强制更新
        val isCompulsoryUpdate = versionInfo.isCompulsoryUpdate
        // A compulsory update can be dismissed neither by back nor by an outside touch, and it
        // also hides the secondary button below.
        val canceled: Boolean = !isCompulsoryUpdate
        setCancelable(canceled)
        setCanceledOnTouchOutside(canceled)

        setContentView(binding.root)

        // 加载数据 ^_^
        val title = if (versionInfo.isCompulsoryUpdate) "版本更新提醒" else "发现新版本，赶快尝试使用!"
        val desc: String = versionInfo.toVersionUpgradeDescDisplayText()

        binding.titleTextView.setTitle(title)
        binding.subtitleTextView.setText(desc)

        binding.secondaryButton.isGone = versionInfo.isCompulsoryUpdate

        // 点击事件
        binding.primaryButton.setClickDebounce(action = UpgradeButtonAction(this, 0))
        binding.secondaryButton.setClickDebounce(action = UpgradeButtonAction(this, 1))
    }

}
