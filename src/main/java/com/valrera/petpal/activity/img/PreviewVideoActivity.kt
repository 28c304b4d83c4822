/*
 * Plays a single video full screen in its own player instance, taking the source from a matching
 * deep-link URI or, failing that, from intent extras. initDataFromIntent resolves
 * currentVideoSource, preferring a local path over a URL, and onStart then creates a player, binds
 * it to the TextureView, registers callbacks and starts playback. hasStartPlay ensures that start
 * happens only once per source. onStop pauses playback, taps on the texture toggle pause and
 * resume through isPausedByUser, and onDestroy releases the player. onNewIntent tears the player
 * down and clears both flags so the new source plays from scratch.
 */
package com.valrera.petpal.activity.img

import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.video.IVideoPlayer
import com.valrera.petpal.databinding.ActivityVideoPreviewBinding
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.launch
import unnamed.PplogHelper

@AndroidEntryPoint
class PreviewVideoActivity : Hilt_PreviewVideoActivity() {
    
    // 类的名称
    private var TAG = "PreviewVideoActivity"

    /**
     * Overrides the inherited tag accessors; after setTAG, every later log line in this class uses
     * the new value.
     */
    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    
    private var videoUrl: String? = null
    
    private var videoPath: String? = null
    
    /**
     * Holds videoPath if it is non-blank, otherwise videoUrl, otherwise null; a null here makes
     * prepareAndStartPlayIfNeed show a toast and finish.
     */
    private var currentVideoSource: String? = null
    
    private var messageId: String? = null

    /**
     * Set after the first playUrl attempt, whether it succeeded or not, so a later onStart never
     * reloads; only onNewIntent clears it.
     */
    private var hasStartPlay: Boolean = false
    
    private lateinit var videoPreviewBinding: ActivityVideoPreviewBinding
    
    private var previewVideoPlayer: IVideoPlayer? = null
    
    /**
     * When true, the next tap on the texture calls resume instead of pause; it is set by a user
     * pause, by onStop and by completion.
     */
    private var isPausedByUser: Boolean = false
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        videoPreviewBinding = ActivityVideoPreviewBinding.inflate(layoutInflater)
        setContentView(videoPreviewBinding.root)
        setupStatusBar()
        
        // Must run before onStart, which reads currentVideoSource to decide what to play.
        initDataFromIntent()
        setupUI()
        setupClickListeners()
    }
    
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 收到新 Intent 时更新 intent 并重置状态
        setIntent(intent)
        
        // Discarding the old player forces obtainOrCreatePreviewPlayer to build a fresh instance
        // for the new source; errors are swallowed so the reset below still runs.
        try {
            previewVideoPlayer?.stop()
            previewVideoPlayer?.release()
            previewVideoPlayer = null
        } catch (_: Throwable) {
        }
        
        hasStartPlay = false
        isPausedByUser = false
        
        // 重新初始化数据
        initDataFromIntent()
        
        // 如果 Activity 已经处于 STARTED 或 RESUMED 状态，立即开始播放
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            // Below STARTED, the next onStart makes this same call, so playback is not started
            // twice.
            prepareAndStartPlayIfNeed()
        }
    }

    override fun onStart() {
        super.onStart()
        prepareAndStartPlayIfNeed()
    }
    
    override fun onStop() {
        // Marks playback as paused, so returning to the foreground does not auto-resume;
        // hasStartPlay blocks a restart, and the user must tap to continue.
        pausePlayWhenStop()
        super.onStop()
    }
    
    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }
    
    private fun setupStatusBar() {
        // 状态栏使用浅色图标
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = false
    }
    
    private fun initDataFromIntent() {
        // Cleared first so that on onNewIntent no value from the previous intent survives when the
        // new one lacks it.
        videoUrl = null
        videoPath = null
        messageId = null
        // 优先从 scheme URL 中获取参数
        intent?.data?.let { uri ->
            if (uri.scheme == "valrera" && uri.host == "video" && uri.path?.startsWith("/preview") == true) {
                // Only a URI with scheme valrera, host video and a path starting with /preview is
                // read; blank query values leave the field null.
                uri.getQueryParameter("videoUrl")?.let {
                    if (it.isNotBlank()) videoUrl = it
                }
                uri.getQueryParameter("videoPath")?.let {
                    if (it.isNotBlank()) videoPath = it
                }
                uri.getQueryParameter("messageId")?.let {
                    if (it.isNotBlank()) messageId = it
                }
                PplogHelper.i(
                    TAG,
                    "函数（initDataFromIntent），从scheme URL获取参数\n参数#videoUrl: $videoUrl\n参数#videoPath: $videoPath\n参数#messageId: $messageId"
                )
            }
        }
        
        // 如果 scheme URL 中没有参数，则从 Intent extra 中获取
        if (videoUrl.isNullOrBlank() && videoPath.isNullOrBlank()) {
            // Used only when the URI supplied neither source; all three fields are then
            // overwritten from extras, including any messageId the URI gave.
            videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL)
            videoPath = intent.getStringExtra(EXTRA_VIDEO_PATH)
            messageId = intent.getStringExtra(EXTRA_MESSAGE_ID)?.let { if (it.isBlank()) null else it }
            PplogHelper.i(
                TAG,
                "函数（initDataFromIntent），从Intent extra获取参数\n参数#videoUrl: $videoUrl\n参数#videoPath: $videoPath\n参数#messageId: $messageId"
            )
        }
        
        // For example, videoPath "" and videoUrl "x" resolve to "x", while both being non-blank
        // resolves to the path.
        currentVideoSource = if (!videoPath.isNullOrBlank()) {
            videoPath
        } else if (!videoUrl.isNullOrBlank()) {
            videoUrl
        } else {
            null
        }
        PplogHelper.i(
            TAG,
            "函数（initDataFromIntent），最终结果\n参数#videoUrl: $videoUrl\n参数#videoPath: $videoPath\n参数#currentVideoSource: $currentVideoSource\n参数#messageId: $messageId"
        )
    }
    
    private fun setupUI() {
        // 处理顶部padding
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the top-bar padding listener is set up inside a coroutine
            // tied to this activity's lifecycle.
            val systemStateViewModel = getSystemStateViewModel()
            systemStateViewModel.setListener4ViewPaddingTop(videoPreviewBinding.topbar)
        }
    }
    
    private fun setupClickListeners() {
        videoPreviewBinding.topbar.setNavigationOnClickListener {
            PplogHelper.i(TAG, "topbar back onClick")
            finish()
        }
        
        videoPreviewBinding.textureView.setOnClickListener {
            PplogHelper.i(TAG, "textureView onClick")
            togglePlayOrPause()
        }
    }

    /**
     * Each exit joins the collected step lines and passes them to d in a single call.
     */
    private fun prepareAndStartPlayIfNeed() {
        val source = currentVideoSource
        val logs = mutableListOf<String>()
        logs.add("函数（prepareAndStartPlayIfNeed）")
        logs.add("参数#source: $source")
        logs.add("参数#hasStartPlay: $hasStartPlay")
        
        // Returning here keeps a second onStart, for example after coming back from the
        // background, from rebinding or replaying.
        if (hasStartPlay) {
            d(logs.joinToString("\n"))
            return
        }
        // A missing source closes the screen without creating a player; hasStartPlay stays false.
        if (source.isNullOrBlank()) {
            logs.add("步骤1：source为空，toast并finish")
            d(logs.joinToString("\n"))
            toast("视频地址为空", context = this)
            finish()
            return
        }
        
        logs.add("步骤1：显示loading")
        showLoading(true, "加载中")
        
        // 获取或创建独立播放器实例
        logs.add("步骤2：创建独立播放器实例")
        // Reuses previewVideoPlayer if one exists, otherwise creates and caches a new instance.
        val player = obtainOrCreatePreviewPlayer()
        
        // 绑定到TextureView
        logs.add("步骤3：绑定TextureView")
        player.bindTextureView(videoPreviewBinding.textureView).also {
            logs.add("步骤3结果：isSuccess=${it.isSuccess}，code=${it.code}")
            // isSuccess is compared with true, so a null result counts as a failure and closes the
            // screen.
            if (it.isSuccess != true) {
                logs.add("步骤3失败：toast并finish")
                d(logs.joinToString("\n"))
                showLoading(false)
                toast(it.errorUserMessage ?: "播放器绑定失败", context = this)
                finish()
                return
            }
        }
        
        // 设置监听器
        logs.add("步骤4：设置监听器")
        player.setupListeners(
            onPrepared = { onPlayerPrepared() },
            onCompletion = { onPlayerCompletion() },
            onError = { code, msg -> onPlayerError(code, msg.toString()) }
        )
        
        // 开始播放
        logs.add("步骤5：开始播放")
        val playResult = player.playUrl(source)
        logs.add("步骤5结果：isSuccess=${playResult.isSuccess}，code=${playResult.code}")
        
        // Set before the result is checked, so a failed playUrl is not retried by a later onStart.
        hasStartPlay = true
        isPausedByUser = false
        
        // On failure the screen stays open with the loading view hidden; the user can only go
        // back.
        if (playResult.isSuccess != true) {
            logs.add("步骤5失败：toast")
            showLoading(false)
            toast(playResult.errorUserMessage ?: "播放失败", context = this)
        }
        d(logs.joinToString("\n"))
    }

    private fun pausePlayWhenStop() {
        val player = previewVideoPlayer
        val logs = mutableListOf<String>()
        logs.add("函数（pausePlayWhenStop）")
        logs.add("参数#playerIsNull: ${player == null}")
        
        if (player == null) {
            d(logs.joinToString("\n"))
            return
        }
        
        logs.add("步骤1：暂停播放")
        player.pause()
        isPausedByUser = true
        d(logs.joinToString("\n"))
    }

    private fun onPlayerPrepared() {
        try {
            showLoading(false)
        } catch (_: Throwable) {
        }
    }

    /**
     * Marking the playback as paused means the next tap calls resume rather than pause.
     */
    private fun onPlayerCompletion() {
        try {
            showLoading(false)
            // 播放完成，设置为可以重新播放
            isPausedByUser = true
        } catch (_: Throwable) {
        }
    }

    private fun onPlayerError(code: Int?, message: String?): Boolean {
        try {
            showLoading(false)
            val errorMsg = if (!message.isNullOrBlank()) {
                "播放失败：$message"
            } else {
                "播放失败"
            }
            PplogHelper.e(TAG, "函数（onPlayerError），播放错误，参数#errorCode: $code，参数#errorMessage: $message")
            toast(errorMsg, context = this)
        } catch (_: Throwable) {
        }
        // Returns true on every path, including when showing the toast throws.
        return true
    }
    
    private fun togglePlayOrPause() {
        val player = previewVideoPlayer
        val logs = mutableListOf<String>()
        logs.add("函数（togglePlayOrPause）")
        logs.add("参数#playerIsNull: ${player == null}")
        logs.add("参数#isPausedByUser: $isPausedByUser")
        
        if (player == null) {
            d(logs.joinToString("\n"))
            return
        }
        
        // Flips the flag together with the call, so consecutive taps alternate between resume and
        // pause.
        if (isPausedByUser) {
            logs.add("步骤1：resume")
            player.resume()
            isPausedByUser = false
        } else {
            logs.add("步骤1：pause")
            player.pause()
            isPausedByUser = true
        }
        d(logs.joinToString("\n"))
    }
    
    private fun obtainOrCreatePreviewPlayer(): IVideoPlayer {
        previewVideoPlayer?.let { return it }
        // 创建新的独立实例
        val newInstanceId = "PreviewVideoActivity_${UUID.randomUUID()}"
        // Caching the result in previewVideoPlayer lets pause, toggle and release act on this same
        // instance.
        return videoPlayer.createNewInstance(newInstanceId)!!.also { previewVideoPlayer = it }
    }
    
    private fun releasePlayer() {
        val player = previewVideoPlayer
        val logs = mutableListOf<String>()
        logs.add("函数（releasePlayer）")
        logs.add("参数#playerIsNull: ${player == null}")
        // No player means nothing was started, for example after an empty source, so there is
        // nothing to release.
        if (player == null) {
            d(logs.joinToString("\n"))
            return
        }
        
        logs.add("步骤1：release")
        try {
            player.release()
        } catch (_: Throwable) {
        }
        // Cleared even if release threw, so a later prepare builds a new player instead of reusing
        // a released one.
        previewVideoPlayer = null
        d(logs.joinToString("\n"))
    }
    
    private fun showLoading(show: Boolean, text: String? = null) {
        // Hiding uses GONE; the text is replaced only when one is passed, so showLoading(false)
        // keeps the last label.
        videoPreviewBinding.loadingContainer.isGone = !show
        if (text != null) {
            videoPreviewBinding.loadingText.text = text
        }
    }
    
    companion object {
        /**
         * Extra keys read by initDataFromIntent when the activity is started without a matching
         * preview URI.
         */
        const val EXTRA_VIDEO_URL = "extra_video_url"
        const val EXTRA_VIDEO_PATH = "extra_video_path"
        const val EXTRA_MESSAGE_ID = "extra_message_id"
    }
}
