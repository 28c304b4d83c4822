/*
 * Shows the home page: a looping video played from the app's assets, a bullet screen of scrolling
 * texts, the current pet row and the agent prompt, and it hands each tap to a callback passed in
 * by the host. onViewCreated runs setupUI, then setupObservers, then setupClickListeners, so the
 * bullet screen is set up before any observer adds texts to it. Flows on homeUIViewModel drive the
 * pet row, the prompt text and the bullet texts. The bullet screen asks the host for more texts
 * through onRequestPopTextListener once it is prepared and again on each timeline update.
 * mediaPlayer and isVideoPrepared are shared by the video setup, the pause and resume hooks and
 * releaseMediaPlayer.
 */
package com.valrera.petpal.ui_feature.home

import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.help.dpToPx
import com.valrera.petpal.os.help.dpToPxF
import com.valrera.petpal.os.help.setClickDebounce
import com.valrera.petpal.os.help.xmlToColor
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.home.databinding.MyhomeBinding

import dagger.hilt.android.AndroidEntryPoint

import home.TextCacheStuffer

import kotlinx.coroutines.launch

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

/**
 * All callbacks and both view models arrive only through the constructor, so the host must build
 * the page with them for the taps and bullet texts to reach it.
 */
@AndroidEntryPoint
class MyHomeFragment2(
    private val videoSource: Pair<String, String>,
    private val onHomeStartAgentListener: () -> Unit,
    private val onPetIdentificationListener: () -> Unit,
    private val onPetInquiryListener: () -> Unit,
    private val onPetNutritionPlan: () -> Unit,
    private val onDilayListener: () -> Unit,
    private val onSwitchPetListener: () -> Unit,
    val onRequestPopTextListener: () -> Unit,
    val onPopTextClickedListener: (String) -> Unit,
    private val onAiDataFromListener: () -> Unit,
    val systemStateViewModel: SystemStateViewModel?,
    val homeUIViewModel: HomeUIViewModel,
) : Hilt_MyHomeFragment2() {

    /**
     * The system recreates the page (after a rotation or a process restore) through this
     * constructor, without the callbacks and view models, so onViewCreated removes it.
     */
    constructor() : this(Pair("", ""), {}, {}, {}, {}, {}, {}, {}, {}, {}, null, HomeUIViewModel())

    val TAG = "MyHomeFragment2"
    /**
     * Assigned in onCreateView and used by every later step, including onDestroy.
     */
    lateinit var binding: MyhomeBinding
    /**
     * Stays null until setupBulletScreen runs; restartDanmaku uses null to tell that the bullet
     * screen was never set up.
     */
    private var baseDanmakuParser: BaseDanmakuParser? = null
    private var danmakuContext: DanmakuContext? = null
    /**
     * Created only for a "local" video source and set back to null by releaseMediaPlayer.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True from the prepared callback until an error or a release, so onResume and onPause only
     * call start or pause on a player that finished preparing.
     */
    private var isVideoPrepared = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MyhomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null systemStateViewModel makes the page remove itself and return before any setup,
        // which is what lets setupSafeArea use !! on it.
        if (systemStateViewModel == null) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            return
        }

        setupUI()
        setupObservers()
        setupClickListeners()
    }

    private fun setupUI() {
        setupSafeArea()
        setupAi()
        setupBulletScreen()
    }

    private fun setupSafeArea() {
        // The collection is bound to the view lifecycle, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            systemStateViewModel!!.topbarHeight.collect { }
        }
    }

    private fun setupClickListeners() {
        // Both pet rows open the same switcher, and setupObservers keeps exactly one of them
        // visible.
        binding.llNonePet.setClickDebounce { onSwitchPetListener.invoke() }
        binding.llCurrentPet.setClickDebounce { onSwitchPetListener.invoke() }
        binding.tvAgentSource.setClickDebounce { onAiDataFromListener.invoke() }
        binding.llStartAgent.setClickDebounce { onHomeStartAgentListener.invoke() }
        binding.llPetIdentification.setClickDebounce { onPetIdentificationListener.invoke() }
        binding.llPetInquiry.setClickDebounce { onPetInquiryListener.invoke() }
        binding.llPetNutritionPlan.setClickDebounce { onPetNutritionPlan.invoke() }
        binding.llPetPetDaily.setClickDebounce { onDilayListener.invoke() }
    }

    private fun setupAi() {
        // videoSource holds a type and its data; only the type "local" is handled, with the data
        // used as an asset file name, so any other type leaves the video view without a player.
        val (videoType, data) = videoSource
        when (videoType) {
            "local" -> {
                setupLocalVideo(data)
            }
        }
    }

    private fun setupLocalVideo(videoFileName: String) {
        try {
            // 创建 MediaPlayer
            mediaPlayer = MediaPlayer().also { mediaPlayer = it }.apply {
                // 从 Assets 获取视频文件描述符
                requireContext().assets.openFd(videoFileName).apply {
                    // The asset descriptor is closed as soon as setDataSource returns, and also
                    // when it throws, so it is not left open on either path.
                    try {
                        setDataSource(fileDescriptor, startOffset, length)
                    } finally {
                        close()
                    }
                }
                
                // 设置循环播放
                setLooping(true)
                
                // 准备完成后设置 Surface 并开始播放
                setOnPreparedListener { mediaPlayer ->
                    isVideoPrepared = true
                    Log.d(TAG, "视频准备完成: $videoFileName")

                    // The Surface wraps videoView's SurfaceTexture and is attached only here, once
                    // preparation has finished, just before playback starts.
                    val surface = Surface(binding.videoView.surfaceTexture)
                    mediaPlayer.setSurface(surface)

                    mediaPlayer.start()
                }
                
                // 设置错误监听器
                setOnErrorListener { _, what, extra ->
                    Log.e(TAG, "视频播放错误: what=$what, extra=$extra")
                    // Clearing the flag stops onResume from restarting a failed player, and
                    // returning true marks the error as handled, so the completion listener is not
                    // called for it.
                    isVideoPrepared = false
                    true
                }
                
                // 设置完成监听器
                setOnCompletionListener {
                    Log.d(TAG, "视频播放完成: $videoFileName")
                }
                
                // 准备播放
                prepareAsync()
            }
            
            // This is logged as soon as prepareAsync returns, which is before the prepared
            // callback has run.
            Log.d(TAG, "开始准备视频: $videoFileName")
            
        } catch (e: Exception) {
            // On any setup failure the player is released and the video view is hidden, while the
            // rest of the page keeps working.
            Log.e(TAG, "设置视频播放失败: $videoFileName", e)
            releaseMediaPlayer()
            binding.videoView.visibility = View.GONE
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null pet shows llNonePet; otherwise llCurrentPet is shown with the pet's name, so
            // exactly one row is ever visible.
            homeUIViewModel.currentPet.collect { currentPet ->
                // 根据当前宠物状态切换显示的视图
                if (currentPet == null) {
                    binding.llNonePet.visibility = View.VISIBLE
                    binding.llCurrentPet.visibility = View.GONE
                } else {
                    binding.llNonePet.visibility = View.GONE
                    binding.llCurrentPet.visibility = View.VISIBLE
                    // 更新当前宠物信息显示
                    binding.tvPetName.text = currentPet.name
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            homeUIViewModel.currentText.collect { currentText ->
                if (currentText.isNotEmpty()) {
                    binding.tvStartAgent.text = currentText
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            homeUIViewModel.currentDanmaku.collect { currentDanmaku ->
                if (currentDanmaku != null && currentDanmaku.danmakuType == DanmakuType.USER) {
                    addDanmakuTexts(listOf(currentDanmaku.text))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted list is treated as one batch, indexed from 0 and spaced 2500 ms apart
            // by addDanmaku.
            homeUIViewModel.allText.collect { allText ->
                addDanmakuTexts(allText)
            }
        }
    }


    private fun setupBulletScreen() {
        // 初始化弹幕配置
        initDanmakuConfig()
        
        // 配置弹幕视图
        binding.bulletScreen.apply {
            setCallback(object : DrawHandler.Callback {
                // addDanmaku drops any text that arrives before this point, so asking for texts
                // here refills the screen once it is able to show them.
                override fun prepared() {
                    // 初始化后立即请求弹幕
                    onRequestPopTextListener.invoke()
                }
                
                override fun updateTimer(timer: DanmakuTimer) {
                    // 定时器更新
                }
                
                override fun danmakuShown(danmaku: BaseDanmaku?) {
                    // 弹幕显示
                }
                
                override fun drawingFinished() {
                    // 绘制完成
                }
            })
            
            // 设置其他属性
            enableDanmakuDrawingCache(false)
            showFPS(false) // 开发时可设为true显示FPS
        }

        // 使用自定义解析器
        baseDanmakuParser = createParser()

        // 准备弹幕
        binding.bulletScreen.prepare(baseDanmakuParser, danmakuContext)
        
        // 观察时间轴，提前拉取后续弹幕
        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is not read; every update simply triggers another request for
            // texts.
            homeUIViewModel.timelineState.collect {
                // 时间轴状态更新，预取后续弹幕
                onRequestPopTextListener.invoke()
            }
        }
    }

    private fun initDanmakuConfig() {
        // 最大行数
        val maxLinesPair = mapOf<Int, Int>(BaseDanmaku.TYPE_SCROLL_RL to 2)
        // 覆盖检测
        val overlappingEnablePair = mapOf<Int, Boolean>(
            BaseDanmaku.TYPE_SCROLL_RL to true, BaseDanmaku.TYPE_FIX_TOP to true
        )

        // At most two scrolling lines are allowed, and overlap prevention is turned on for both
        // scrolling and top-fixed items.
        danmakuContext = DanmakuContext.create().apply {
            // 设置弹幕样式
            setDuplicateMergingEnabled(true)         // 启用重复弹幕合并
            setScrollSpeedFactor(5.0f)       // 设置滚动速度
            setScaleTextSize(1.0f)           // 设置文字大小比例
            setCacheStuffer(TextCacheStuffer(requireContext()), null)  // 设置缓存填充器
            // 设置弹幕显示区域
            setMaximumLines(maxLinesPair)
            preventOverlapping(overlappingEnablePair)
            // 设置弹幕显示区域
            setDanmakuMargin(20.dpToPx(requireContext()))
        }
    }

    private fun createParser(): BaseDanmakuParser {
        // 直接返回空解析器
        return object : BaseDanmakuParser() {
            /**
             * Returning null means the parser supplies no items, so every text on screen comes
             * through addDanmaku.
             */
            override fun parse(): IDanmakus? {
                return null
            }
        }
    }


    /**
     * 添加弹幕到屏幕
     */
    private fun addDanmaku(textIndex: Int, text: String) {
        // When the bullet screen is not prepared, the text is dropped without a retry.
        if (binding.bulletScreen.isPrepared) {
            // A null context or factory yields no item, and the apply block below is then skipped.
            val danmaku = danmakuContext?.mDanmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
            danmaku?.apply {

                this.text = text

                // 设置弹幕属性
                this.isLive = true
                // Sizes are given in dp and converted with the current context so they scale with
                // screen density.
                padding = 10.dpToPx(requireContext())
                // Each new item is scheduled 2500 ms after the current time for every item before
                // it in the same batch, to spread them out. For example, the fourth item of a batch
                // appears at currentTime + 7500 ms; the first appears at currentTime.
                this.setTime(binding.bulletScreen.currentTime + (textIndex * 2500))
                textSize = 13.dpToPxF(requireContext())
                // The color resource id is resolved to an actual color value before it is
                // assigned.
                textColor = R.color.text_secondary.xmlToColor(requireContext())

                // 添加弹幕到视图
                binding.bulletScreen.addDanmaku(this)
            }
        }
    }

    // 添加一组弹幕文字
    fun addDanmakuTexts(danmakuText: List<String>) {
        // The first count is the size of this batch; the second reads the parser's collection and
        // falls back to 0 when it is null.
        Log.e(TAG,
            "加载ai弹幕: ${danmakuText.size}条 总弹幕数: ${baseDanmakuParser?.danmakus?.size() ?: 0}")
        // The index starts again at 0 on each call, so two batches sent close together are
        // scheduled over the same time span.
        danmakuText.forEachIndexed { index, danmaku ->
            addDanmaku(index, danmaku)
        }
    }

    // 在需要重启弹幕时调用
    fun restartDanmaku() {
        // A null parser means setupBulletScreen never ran, so there is nothing to stop or clear.
        if (baseDanmakuParser == null) return

        // The engine is stopped and every item removed before preparing again, so no old text
        // carries over into the new run.
        binding.bulletScreen.apply {
            // 停止弹幕引擎
            stop()

            // 清除所有弹幕
            removeAllDanmakus(true)
        }

        // 重新初始化
        baseDanmakuParser = createParser()
        // Preparing again with a fresh empty parser starts the bullet screen from an empty
        // state.
        binding.bulletScreen.prepare(baseDanmakuParser, danmakuContext)
    }

    /**
     * Only the first item under the touch is passed on as text; returning true consumes the click,
     * while long clicks and clicks on empty space return false and are left unhandled.
     */
    fun setClick() {
        binding.bulletScreen.setOnDanmakuClickListener(object : IDanmakuView.OnDanmakuClickListener {
            override fun onDanmakuClick(danmakus: IDanmakus?): Boolean {
                // If no item was hit, returning false lets the click go on unhandled.
                val danmaku = danmakus?.first() ?: return false
                onPopTextClickedListener.invoke(danmaku.text.toString())
                return true
            }

            override fun onDanmakuLongClick(danmakus: IDanmakus?): Boolean {
                return false
            }

            override fun onViewClick(view: IDanmakuView?): Boolean {
                return false
            }
        })
    }

    private fun releaseMediaPlayer() {
        try {
            // The player is stopped only while it is playing and is then released; the field and
            // the flag are cleared even when no player existed.
            mediaPlayer?.let { player ->
                if (player.isPlaying) {
                    player.stop()
                }
                player.release()
                Log.d(TAG, "MediaPlayer资源释放完成")
            }
            mediaPlayer = null
            isVideoPrepared = false
        } catch (e: Exception) {
            Log.e(TAG, "释放MediaPlayer资源失败", e)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the page again takes the next prompt from the view model, the same way onResume
        // does.
        if (!hidden) {
            binding.tvStartAgent.text = homeUIViewModel.nextMessage()
        }
    }
    override fun onResume() {
        super.onResume()
        binding.tvStartAgent.text = homeUIViewModel.nextMessage()
        
        // 恢复视频播放
        if (isVideoPrepared && mediaPlayer?.isPlaying == false) {
            try {
                mediaPlayer?.start()
                Log.d(TAG, "视频播放恢复")
            } catch (e: Exception) {
                Log.e(TAG, "恢复视频播放失败", e)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // 暂停视频播放
        if (isVideoPrepared && mediaPlayer?.isPlaying == true) {
            try {
                mediaPlayer?.pause()
                Log.d(TAG, "视频播放暂停")
            } catch (e: Exception) {
                Log.e(TAG, "暂停视频播放失败", e)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bullet screen is released first, and the video player after it.
        binding.bulletScreen.release()
        
        // 释放 MediaPlayer 资源
        releaseMediaPlayer()
    }
}
