/*
 * Shows one short video in a full-screen item widget and plays it on a player instance created for
 * each view. Taps and long presses go to callbacks held by an activity-scoped
 * ShortVideoDetailUIViewModel, while seeks and video taps drive the player directly. onViewCreated
 * first creates and binds the player, then registers flow collectors and click listeners, and
 * finally asks the view model to load data. A non-blank value from the videoUrl flow starts
 * playback through playVideo. Player progress callbacks move the seek bar in whole seconds, and
 * the player is paused, resumed and released along with the fragment.
 */
package com.valrera.petpal.ui_feature.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.domain.video.IVideoPlayer
import com.valrera.petpal.core.entity.square.PetCardUiEntity
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.safearea.SystemStateViewModel
import com.valrera.petpal.ui_feature.business_widget.item.VidVideoItemWidget
import com.valrera.petpal.ui_feature.square.databinding.FragmentShortVideoDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import java.util.UUID
import unnamed.AppLogger

@AndroidEntryPoint
class ShortVideoDetailFragment : Hilt_ShortVideoDetailFragment() {

    private var TAG = "ShortVideoDetailFragment"

    /**
     * Used only as a factory: setupVideoPlayer calls createNewInstance on it, and all playback
     * goes through currentVideoPlayer.
     */
    @Inject
    lateinit var videoPlayer: IVideoPlayer

    /**
     * Activity-scoped, so the host activity can set the listener callbacks that this fragment
     * invokes.
     */
    private val shortVideoDetailUIViewModel: ShortVideoDetailUIViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentShortVideoDetailBinding

    lateinit var videoItemWidget: VidVideoItemWidget

    val systemStateViewModel: SystemStateViewModel by activityViewModels()

    /**
     * Null before setupVideoPlayer and after onDestroyView, so every player call here uses a safe
     * call and does nothing while it is null.
     */
    private var currentVideoPlayer: IVideoPlayer? = null
    /**
     * Kept so togglePlayOrPause can reload the same clip when resume fails.
     */
    private var currentVideoUrl: String? = null
    /**
     * A null player makes the safe call yield null, and null == true is false, so the centre image
     * is shown whether playUrl fails or there is no player.
     */
    fun playVideo(currentVideoUrl: String) {
        this.currentVideoUrl = currentVideoUrl
        val playSuccess = currentVideoPlayer?.playUrl(currentVideoUrl)?.isSuccess == true
        videoItemWidget.setCenterImageVisible(!playSuccess)
    }

    private fun setupClickListeners() {
        binding.ivBack.setClickDebounce {
            shortVideoDetailUIViewModel.onBackListener?.invoke()
        }

        binding.ivSearch.setClickDebounce {
            shortVideoDetailUIViewModel.onSearchClickListener?.invoke()
        }

        videoItemWidget.setOnMoreClickClickListener {
            shortVideoDetailUIViewModel.onMoreClickClickListener?.invoke()
        }

        videoItemWidget.setOnUserClickListener {
            shortVideoDetailUIViewModel.onUserAvatarListener?.invoke()
        }

        // Unlike the other listeners, which read the view model property at click time, this one
        // passes the property's value as it is now, during setup.
        videoItemWidget.setOnFollowUserClickListener(shortVideoDetailUIViewModel.onFollowBtnListener)
        videoItemWidget.setOnLikeClickListener { isLike ->
            shortVideoDetailUIViewModel.onLikeListener?.invoke(isLike)
        }

        videoItemWidget.setOnFavoriteClickListener { isChecked ->
            shortVideoDetailUIViewModel.onFavoriteListener?.invoke(isChecked)
        }

        videoItemWidget.setOnCommentClickListener {
            shortVideoDetailUIViewModel.onCommentListener?.invoke()
        }

        videoItemWidget.setOnShareClickListener {
            shortVideoDetailUIViewModel.onShareListener?.invoke()
        }

        videoItemWidget.setPetCardClickListener {
            shortVideoDetailUIViewModel.onPetCardClickListener?.invoke()
        }
    }

    private fun setupObservers() {
        videoItemWidget.setOnSeekBarVisibilityChangeListener {
            shortVideoDetailUIViewModel.setIsShowSeekVideoProgress(it)
        }
        // Tied to the view lifecycle: all collectors start each time the view reaches STARTED and
        // are cancelled when it stops.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                val vm = shortVideoDetailUIViewModel
                launch { vm.userNickname.collect { videoItemWidget.setNickname(it.orEmpty()) } }
                launch { vm.userAvatar.collect { videoItemWidget.setUserAvatarUrl(it) } }
                launch { vm.content.collect { videoItemWidget.setDescriptionText(it.orEmpty()) } }
                launch { vm.date.collect { videoItemWidget.setDate(it.orEmpty()) } }
                launch { vm.location.collect { videoItemWidget.setLocationText(it.orEmpty()) } }
                launch { vm.petCardInfo.collect { videoItemWidget.setPetCardInfo(it as PetCardUiEntity?) } }
                // combine emits only after both width and height have produced a value, then again
                // whenever either one changes.
                launch { vm.videoWidth.combine(vm.videoHeight) { w, h -> w to h }.collect { (w, h) -> videoItemWidget.setVideoSize(w, h) } }
                // each button shows only while its listener is set (the view model's updateButtonVisibility)
                launch { vm.isBackButtonVisible().collect { binding.ivBack.isVisible = it } }
                launch { vm.isSearchButtonVisible().collect { binding.ivSearch.isVisible = it } }
                launch { vm.isMoreButtonVisible().collect { videoItemWidget.setMoreButtonVisible(it) } }
                launch { vm.isUserAvatarVisible().collect { videoItemWidget.setUserAvatarVisible(it) } }
                launch { vm.isLikeButtonVisible().collect { videoItemWidget.setLikeButtonVisible(it) } }
                launch { vm.isFavoriteButtonVisible().collect { videoItemWidget.setFavoriteButtonVisible(it) } }
                launch { vm.isCommentButtonVisible().collect { videoItemWidget.setCommentButtonVisible(it) } }
                launch { vm.isShareButtonVisible().collect { videoItemWidget.setShareButtonVisible(it) } }
                launch { vm.likeCount.collect { videoItemWidget.setLikeCount(it) } }
                launch { vm.isLike().collect { videoItemWidget.setLikeStatus(it) } }
                launch { vm.collectCount.collect { videoItemWidget.setFavoriteCount(it) } }
                launch { vm.isCollect().collect { videoItemWidget.setFavoriteStatus(it) } }
                launch { vm.commentCount.collect { videoItemWidget.setCommentCount(it) } }
                // Null or blank URLs are ignored, and each new non-blank URL restarts playback.
                launch { vm.videoUrl.collect { if (!it.isNullOrBlank()) playVideo(it) } }
                launch { vm.isFollowButtonVisible().collect { videoItemWidget.setFollowButtonVisible(it) } }
                launch { vm.isAiDeclarationVisible().collect { videoItemWidget.setAiGeneratedLabelVisible(it) } }
            }
        }

    }


    /**
     * Runs in onViewCreated, before the collectors start at STARTED, so the player already exists
     * when the first URL reaches playVideo.
     */
    private fun setupVideoPlayer() {
        // 在初始化时创建一个player实例用于播放短视频
        val playerInstanceId = "ShortVideoDetailFragment_${UUID.randomUUID()}"
        currentVideoPlayer = videoPlayer.createNewInstance(playerInstanceId)

        // 设置视频播放器
        val textureView = videoItemWidget.textureView
        currentVideoPlayer?.bindTextureView(textureView)
        currentVideoPlayer?.setLooping(true)   //设置循环
        // The player reports prepared, completion, error (what, extra) and progress; it has no
        // playing-state callback, so the centre image follows errors only.
        currentVideoPlayer?.setupListeners(
            onPrepared = { updateVideoDuration() },
            onCompletion = { },
            onError = { errorCode, errorExtra -> handlePlayError(errorCode, errorExtra.toString()) },
            onProgress = { position, duration -> updatePlayProgress(position, duration) })


        // The widget reports whole seconds; seekVideoToSecond converts them to milliseconds.
        videoItemWidget.setOnSeekBarSeekListener { currentSecond ->
            seekVideoToSecond(currentSecond)
        }

        videoItemWidget.setOnVideoClickListener {
            togglePlayOrPause()
        }

        videoItemWidget.setOnLongClickListener {
            shortVideoDetailUIViewModel.onLongClickListener?.invoke()
        }

    }

    /**
     * 更新视频时长
     */
    private fun updateVideoDuration() {
        // 直接获取播放器的时长
        val playerDuration = currentVideoPlayer?.obtainDurationMs()
        // Milliseconds are truncated to whole seconds, e.g. 15 900 ms becomes 15, and a null
        // duration becomes 0.
        val duration = if (playerDuration != null) (playerDuration / 1000L).toInt() else 0
        // For clips under one second, or an unknown duration, the seek bar stays as it was, but
        // the text below still gets the raw millisecond value.
        if (duration > 0) {
            videoItemWidget.seekBarDuration = duration
            videoItemWidget.seekBarCurrentPosition = 0 // 初始化为0
        }
        // 更新主界面的时长显示
        videoItemWidget.updateProgressFromPosition(0L, playerDuration)
    }

    /**
     * 播放出错时显示中间图标并重置进度
     */
    private fun handlePlayError(errorCode: Int?, errorMessage: String?): Boolean {
        AppLogger.error(TAG, "视频播放错误 - errorCode: $errorCode, errorMessage: $errorMessage")
        // Shows the centre image so the user can tap to retry through togglePlayOrPause.
        videoItemWidget.setCenterImageVisible(true)
        videoItemWidget.updateProgressFromPosition(0L, 0L)
        return true
    }

    private fun updatePlayProgress(currentPos: Long, totalDuration: Long) {
        // 更新主界面的播放进度
        videoItemWidget.updateProgressFromPosition(currentPos, totalDuration)

        // Converts to seconds for the seek bar, e.g. 2 500 ms gives 2; negative positions are
        // clamped to 0.
        val progressSeconds = (currentPos / 1000L).toInt()
        val boundedProgress = if (progressSeconds < 0) 0 else progressSeconds
        videoItemWidget.seekBarCurrentPosition = boundedProgress
    }

    /**
     * 使视频跳转到指定秒数
     */
    private fun seekVideoToSecond(second: Int) {
        // Negative seconds are clamped to 0. Multiplying as Long means large values cannot
        // overflow Int, e.g. 7 gives 7 000 ms.
        val boundedSecond = if (second < 0) 0L else second.toLong()
        val pos = boundedSecond * 1000L
        currentVideoPlayer?.seekToMs(pos)
    }

    private fun togglePlayOrPause() {
        // With no player, tapping the video does nothing.
        val player = currentVideoPlayer ?: return

        if (player.isPlaying()) {
            // 正在播放，改为暂停
            player.pause()
        } else {
            // 当前是暂停状态，先尝试继续播放
            val resumeSuccess = player.resume().isSuccess == true
            // A successful resume leaves the centre image as it was; only a reload through playUrl
            // updates it.
            if (!resumeSuccess) {
                // 继续播放失败，则重新加载当前视频
                val url = currentVideoUrl ?: return
                val playSuccess = player.playUrl(url).isSuccess == true

                videoItemWidget.setCenterImageVisible(!playSuccess)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentShortVideoDetailBinding.inflate(inflater, container, false)
        // The binding's content view is the item widget, which all other methods use through this
        // field.
        videoItemWidget = binding.content
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 释放播放器资源
        currentVideoPlayer?.release()
        currentVideoPlayer = null
    }

    override fun onPause() {
        super.onPause()
        // Pauses whenever the fragment leaves the foreground, so playback stops behind other
        // screens.
        currentVideoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // The result of resume is ignored here; if the clip cannot resume, a tap on the video
        // retries through togglePlayOrPause.
        currentVideoPlayer?.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The player is set up first so that the widget's texture view and the player listeners
        // are bound before any URL can arrive.
        setupVideoPlayer()
        setupObservers()
        setupClickListeners()
        // 隐藏添加笔记按钮
        videoItemWidget.setAddNoteButtonVisible(false)
        // Requests data last, after all collectors and listeners are registered. If the host has
        // set no load callback, nothing is requested.
        shortVideoDetailUIViewModel.onLoadVideoDataListener?.invoke()
    }

}
