/*
 * Shows one image full screen and, when an OSS address is supplied, lets the user save that
 * original to the album while a progress bar tracks it. onCreate inflates the binding, styles the
 * status bar and top bar, and wires the click handlers. loadImage then reads the intent extras
 * into fields. Those fields drive everything else: the download button appears only with an OSS
 * address, downloadOriginalImage records currentDownloadUrl before starting, and the three
 * download callbacks use currentDownloadUrl and msgMainId to decide whether a task belongs to this
 * screen before updating the UI.
 */
package com.valrera.petpal.activity.img

import android.os.Bundle
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.valrera.petpal.core.domain.download.DownloadTaskManager
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.download.DownloadTaskEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.databinding.ActivityImagePreviewBinding
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.os.file.FileSizeFastFunc
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.PplogHelper

/**
 * 显示指定图片的 Activity
 * 支持加载本地图片和网络图片
 */
@AndroidEntryPoint
class PreviewImageActivity : Hilt_PreviewImageActivity() {

    /**
     * Assigned in onCreate before any setup method runs, and every helper and callback below uses
     * it, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var imagePreviewBinding: ActivityImagePreviewBinding

    // 当前下载的图片 URL，用于在回调中验证
    private var currentDownloadUrl: String? = null

    // OSS 图片 URL（用于下载原图）
    private var ossImageUrl: String? = null

    // msgMainId（如果从聊天界面打开，可能有此参数）
    private var msgMainId: String? = null

    // 图片大小（用于显示到按钮上）
    private var imageSize: Long? = null

    /**
     * 加载图片
     */
    private fun loadImage() {
        // Reads every extra once and caches the OSS address, size and msgMainId in fields, because
        // the download button and the download callbacks still need them after this method
        // returns.
        val imagePath = intent.getStringExtra(EXTRA_IMAGE_PATH)
        val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
        ossImageUrl = intent.getStringExtra(EXTRA_OSS_IMAGE_URL)
        val imageSizeLong = intent.getLongExtra(EXTRA_IMAGE_SIZE, 0L)
        // getLongExtra returns 0 when the extra is missing, so a missing, zero or negative size
        // all become null. For example, 2048 stays 2048 but -1 becomes null, which leaves the size
        // out of the button label.
        imageSize = if (intent.hasExtra(EXTRA_IMAGE_SIZE) && imageSizeLong > 0) imageSizeLong else null
        // A blank id is turned into null, so the callbacks compare against null rather than an
        // empty string.
        msgMainId = intent.getStringExtra(EXTRA_MSG_MAIN_ID)?.takeIf { !it.isBlank() }

        PplogHelper.debug(TAG, "函数（loadImage11），参数#imagePath: $imagePath，参数#imageUrl: $imageUrl，参数#ossImageUrl: $ossImageUrl，参数#imageSize: $imageSize，参数#msgMainId: $msgMainId")

        // 加载缩略图或预览图（优先显示，快速加载）
        val displayUrl = ossImageUrl?.takeIf { it.isNotBlank() }
            ?: imagePath?.takeIf { it.isNotBlank() }
            ?: imageUrl
            
        // Display order is OSS URL (if not blank), then imagePath (if not blank), then imageUrl.
        if (displayUrl == null || displayUrl.isBlank()) {
            // 如果都没有，显示占位图
            imagePreviewBinding.photoView.setImageResource(R.drawable.style07_bg_login)
        } else {
            // The image decodes in ARGB_8888, about 4 bytes per pixel, downsampled to fit
            // within the screen size.
            Glide.with(this).load(displayUrl)
                .downsample(DownsampleStrategy.CENTER_INSIDE)// 按屏幕尺寸降采样
                .override(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels) // 限制到屏幕尺寸
                .format(DecodeFormat.PREFER_ARGB_8888)   // 尽量保留原始色彩
                .dontTransform()                               // 禁用任何 Transform
                .placeholder(R.drawable.style07_bg_login)// 占位图
                .error(R.drawable.style10_error_image)// 错误图
                .into(imagePreviewBinding.photoView)
        }

        // 显示下载按钮（如果有 OSS URL）
        if (!ossImageUrl.isNullOrBlank()) {
            // The button is only ever made visible here, so without an OSS address its visibility
            // stays as the layout defines it.
            imagePreviewBinding.btnDownloadOriginal.visibility = android.view.View.VISIBLE
            // 显示下载按钮和图片大小
            if (imageSize != null && imageSize!! > 0) {
                // 格式化图片大小为字符串
                val formattedSize = FileSizeFastFunc.formatFileSize(imageSize!!)
                imagePreviewBinding.btnDownloadOriginal.text = "下载原图 ($formattedSize)"
            } else {
                imagePreviewBinding.btnDownloadOriginal.text = "下载原图"
            }
        }
    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListeners() {
        // Topbar 返回按钮
        imagePreviewBinding.topbar.setNavigationOnClickListener {
            PplogHelper.debug(TAG, "topbar back onClick")
            finish()
        }
        
        // 点击预览图区域，仅记录日志
        imagePreviewBinding.photoView.setOnClickListener {
            PplogHelper.debug(TAG, "photoView onClick")
        }
        
        // 下载原图按钮
        imagePreviewBinding.btnDownloadOriginal.setOnClickListener {
            PplogHelper.debug(TAG, "btnDownloadOriginal onClick")
            downloadOriginalImage()
        }
    }

    /**
     * 设置状态栏：状态栏图标不使用浅色背景下的深色外观
     */
    private fun setupStatusBar() {
        // 使用 WindowInsetsControllerCompat 自动处理版本差异
        val systemBarsWrapper = WindowInsetsControllerCompat(window, window.decorView)
        // Setting this to false turns off the dark icons meant for light backgrounds, so the
        // status bar icons stay light.
        systemBarsWrapper.isAppearanceLightStatusBars = false
    }

    /**
     * 设置UI样式
     */
    private fun setupUI() {
        // Running inside lifecycleScope ties the padding call to this activity, and it is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            // 让 topbar 顶部留出状态栏高度的内边距
            systemStateViewModel.setListener4ViewPaddingTop(imagePreviewBinding.topbar)
        }
    }

    /**
     * 下载原图到相册
     */
    private fun downloadOriginalImage() {
        // Downloads always use the OSS address cached by loadImage, never imagePath or imageUrl.
        val downloadUrl = ossImageUrl
        PplogHelper.debug(TAG, "函数（downloadOriginalImage），开始下载原图，参数#downloadUrl: $downloadUrl，参数#msgMainId: $msgMainId")
        
        // 图片地址为空时提示并返回
        if (downloadUrl.isNullOrBlank()) {
            toast("图片地址为空", this)
            return
        }

        // 检查是否已有下载任务正在进行
        val downloadingTasks = DownloadTaskManager.getTasksByStatus(
            com.valrera.petpal.core.entity.download.DownloadTaskStatus.DOWNLOADING
        )
        val pendingTasks = DownloadTaskManager.getTasksByStatus(
            com.valrera.petpal.core.entity.download.DownloadTaskStatus.PENDING
        )
        // Any task in the DOWNLOADING or PENDING state blocks a new download, whatever its URL.
        // For example, one pending task from another screen makes this method show the toast and
        // return without touching the progress bar.
        val activeTasksList = downloadingTasks.plus(pendingTasks).toList()
        if (activeTasksList.isNotEmpty()) {
            PplogHelper.debug(TAG, "函数（downloadOriginalImage），已有下载任务正在进行，任务数: ${activeTasksList.size}")
            toast("已经有下载任务了", this)
            return
        }

        // 保存当前下载的 URL，用于在回调中验证
        currentDownloadUrl = downloadUrl

        // 显示进度条
        imagePreviewBinding.progressBarContainer.visibility = android.view.View.VISIBLE
        // The bar is reset to 0 before the request starts, so a value left from an earlier
        // download is not shown.
        imagePreviewBinding.progressBar.progress = 0

        // 使用图片下载管理器下载图片到相册
        // 如果有 msgMainId，传递它以便在回调中匹配
        downloadImageToAlbum(downloadUrl, msgMainId)
    }

    // ========== 图片下载回调 ==========

    /**
     * 判断是否应该处理指定msgMainId的下载回调
     * 只处理与当前 msgMainId 匹配的回调
     */
    override fun shouldHandleImageDownloadWithMsgMainId(msgMainId: String): Boolean {
        // Because the parameter is non-null, this returns false whenever the screen was opened
        // without a msgMainId.
        return this.msgMainId == msgMainId
    }

    /**
     * A task is ignored only when its URL differs from currentDownloadUrl and its msgMainId also
     * differs from this screen's. Matching either one is enough, and a task with a null msgMainId
     * matches when this screen also has none. The same filter guards the failure and progress
     * callbacks.
     */
    override fun onImageDownloadSuccess(task: DownloadTaskEntity) {
        // 检查是否是当前下载的图片
        if (task.fileUrl != currentDownloadUrl && task.msgMainId != msgMainId) {
            return
        }

        d("函数（onImageDownloadSuccess），下载成功，参数#imageUrl: ${task.fileUrl}，参数#fileName: ${task.fileName}")

        // 隐藏进度条
        imagePreviewBinding.progressBarContainer.visibility = android.view.View.GONE
        imagePreviewBinding.progressBar.progress = 0
        // After this is cleared, later callbacks for the same address pass the filter only through
        // msgMainId.
        currentDownloadUrl = null

        // 显示成功提示
        toast("图片已保存到相册", this)
    }

    override fun onImageDownloadFailure(task: DownloadTaskEntity, result: ResultEntity) {
        // 检查是否是当前下载的图片
        if (task.fileUrl != currentDownloadUrl && task.msgMainId != msgMainId) {
            return
        }

        // The user-facing message is used first, then the developer message, then a fixed
        // fallback, so the toast always has text.
        val errorMsg = result.errorUserMessage ?: result.errorDevMessage ?: "未知错误"
        e("函数（onImageDownloadFailure），下载失败，参数#imageUrl: ${task.fileUrl}，参数#error: $errorMsg，参数#fileName: ${task.fileName}")

        // 隐藏进度条
        imagePreviewBinding.progressBarContainer.visibility = android.view.View.GONE
        imagePreviewBinding.progressBar.progress = 0
        currentDownloadUrl = null

        // 显示错误提示
        toast("下载失败：$errorMsg", this)
    }

    /**
     * Each accepted update shows the container again, so progress for a matching task appears even
     * when this screen did not start that download.
     */
    override fun onImageDownloadProgress(task: DownloadTaskEntity, progress: Int) {
        // 检查是否是当前下载的图片
        if (task.fileUrl != currentDownloadUrl && task.msgMainId != msgMainId) {
            return
        }

        // 更新进度条
        imagePreviewBinding.progressBarContainer.visibility = android.view.View.VISIBLE
        // Values are clamped to 0–100, so 130 shows as 100 and -5 shows as 0.
        imagePreviewBinding.progressBar.progress = progress.coerceIn(0, 100)
    }

    /**
     * This is mutable because setTAG lets the superclass change the tag used by the debug calls
     * above.
     */
    private var TAG = "PreviewImageActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * These are the keys callers put on the launching intent, and loadImage reads each one.
     */
    companion object {
        // Intent extras
        const val EXTRA_IMAGE_PATH = "extra_image_path"
        const val EXTRA_IMAGE_URL = "extra_image_url"
        const val EXTRA_OSS_IMAGE_URL = "extra_oss_image_url"
        const val EXTRA_IMAGE_SIZE = "extra_image_size"
        const val EXTRA_MSG_MAIN_ID = "extra_msg_main_id"
    }

    /**
     * The binding must be inflated and set as the content view before the setup helpers and
     * loadImage use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化 ViewBinding
        imagePreviewBinding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(imagePreviewBinding.root)

        // 设置状态栏
        setupStatusBar()

        // 设置UI样式
        setupUI()
        // 设置点击监听器
        setupClickListeners()

        // 加载图片
        loadImage()
    }
}
