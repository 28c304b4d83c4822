/*
 * Hosts the video-analysis screen: a list of analysis results, a three-step stage bar, and info,
 * album and camera buttons, all of which route user actions to nullable listener properties on an
 * activity-scoped view model. onViewCreated builds the adapter before starting the collectors,
 * because the collectors submit lists to it and touch the buttons. One collector reacts to each
 * list-status emission by reading the list, pushing the newest reported stage back into the view
 * model, toggling the capture buttons and animating the list. A second collector renders that
 * stage. lastVideoAnalyzeItemId is the only state kept across emissions, and it picks which
 * animation plays.
 */
package com.valrera.vocalization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrera.petpal.core.entity.perception.NurseSuggestionUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.ui_feature.vocalization.databinding.FragmentVocalizationVideoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.VideoRecognitionAdapter

/**
 * 视频分析页，把点击、列表动作统一分发给 ViewModel。
 */
@AndroidEntryPoint
class VocalizationVideoFragment : Hilt_VocalizationVideoFragment() {

    /**
     * Scoped to the activity rather than this fragment, so every fragment of the same activity
     * that asks for this type gets the same instance, and its listeners and list outlive this
     * fragment's view.
     */
    private val vocalizationVideoUIViewModel: VocalizationVideoUIViewModel by viewModels(ownerProducer = { requireActivity() })
    private lateinit var binding: FragmentVocalizationVideoBinding

    /**
     * Created in initVideoAnalyzeRecyclerView; reading it before setupUI runs throws, which is why
     * setupUI comes before setupObservers.
     */
    private lateinit var videoAnalyzeAdapter: VideoRecognitionAdapter

    // 用于判断是否需要执行启动动画
    private var lastVideoAnalyzeItemId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentVocalizationVideoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 先完成适配器与 RecyclerView 的绑定，再开始收集状态。
        setupUI()
        
        setupObservers()
        
        setupClickListeners()
    }

    /**
     * 显示页面的基础内容，视频结果列表等
     */
    private fun setupUI() {

        initVideoAnalyzeRecyclerView()
    }

    /**
     * Static entry points that let code without access to the private view model trigger the same
     * three listeners the adapter uses; each is a no-op when the listener is null.
     */
    companion object {
        /** A result's waveform audio click (FragmentCallbackAdapter mode 0): the same as the list's own callback. */
        @JvmStatic
        fun waveformAudioClick(fragment: VocalizationVideoFragment, itemId: String, playUrl: String) {
            fragment.vocalizationVideoUIViewModel.onWaveformAudioClickListener?.invoke(itemId, playUrl)
        }

        /** A result's recommended-audio click (FragmentCallbackAdapter mode 1): the same as the list's own callback. */
        @JvmStatic
        fun audioTextClick(fragment: VocalizationVideoFragment, itemId: String, audioUrl: String) {
            fragment.vocalizationVideoUIViewModel.onRecommendAudioClickListener?.invoke(itemId, audioUrl)
        }

        /** A nurse suggestion's ask-the-agent click (FragmentCallbackAdapter's other modes): the same as the list's own callback. */
        @JvmStatic
        fun nurseToAgentClick(fragment: VocalizationVideoFragment, itemId: String, suggestion: NurseSuggestionUIEntity) {
            fragment.vocalizationVideoUIViewModel.onNurseToAgentClickListener?.invoke(itemId, suggestion)
        }
    }

    private fun initVideoAnalyzeRecyclerView() {

        // The six lambdas are passed by position, so their order must match the adapter
        // constructor; the first two share the (String, String) shape, so swapping them still
        // compiles but sends recommended-audio clicks to the waveform listener and the other way
        // round.
        videoAnalyzeAdapter = VideoRecognitionAdapter(

            { itemId: String, audioUrl: String ->
                vocalizationVideoUIViewModel.onRecommendAudioClickListener?.invoke(itemId, audioUrl)
            },

            { itemId: String, playUrl: String ->
                vocalizationVideoUIViewModel.onWaveformAudioClickListener?.invoke(itemId, playUrl)
            },

            { itemId: String ->
                vocalizationVideoUIViewModel.onVideoClickListener?.invoke(itemId)
            },

            { itemId: String ->
                vocalizationVideoUIViewModel.onAnalysisResultFeedbackClickListener?.invoke(itemId)
            },

            { itemId: String ->
                vocalizationVideoUIViewModel.onShareClickListener?.invoke(itemId)
            },

            { itemId: String, suggestion: NurseSuggestionUIEntity ->
                vocalizationVideoUIViewModel.onNurseToAgentClickListener?.invoke(itemId, suggestion)
            }
        )

        binding.rvVocalizationVideo.apply {

            layoutManager = LinearLayoutManager(context)

            adapter = videoAnalyzeAdapter

        }
    }

    /**
     * 绑定点击事件
     */
    private fun setupClickListeners() {

        binding.ivVideoAnalyzeInfo.setClickDebounce {
            vocalizationVideoUIViewModel.onVideoAnalyzeInfoClickListener?.invoke()
        }

        binding.ivVideoAnalyzeGallery.setClickDebounce {
            // Album and camera share one listener and differ only in the entry value; both buttons
            // are disabled while the newest item is busy.
            vocalizationVideoUIViewModel.onVideoAnalyzeUploadVideoClickListener?.invoke(
                VocalizationVideoUploadEntry.ALBUM
            )
        }

        binding.ivVideoAnalyzeCamera.setClickDebounce {
            vocalizationVideoUIViewModel.onVideoAnalyzeUploadVideoClickListener?.invoke(
                VocalizationVideoUploadEntry.CAMERA
            )
        }
    }

    /**
     * 绑定视频分析 UI 状态流，统一收集阶段切换、列表刷新与显示状态。
     */
    private fun setupObservers() {

        // Each collect suspends for as long as its flow runs, so the two are launched as sibling
        // coroutines; calling them in sequence would never reach the second. repeatOnLifecycle
        // cancels both when the lifecycle drops below STARTED and restarts them when it returns.
        viewLifecycleOwner.lifecycleScope.launch {

            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {

                    collectVideoAnalyzeListStatus()
                }

                launch {

                    collectCurrentVideoAnalyzeStage()
                }
            }
        }
    }

    /**
     * 收集视频分析列表状态
     */
    private suspend fun collectVideoAnalyzeListStatus() {

        // This version's view model bumps a counter on every list change; the list is read from it
        // (the decompiled VideoAnalyzeStageCollector). Its page has no loading or net-error view.
        vocalizationVideoUIViewModel.videoAnalyzeListStatus.collect { _ ->

            val items = vocalizationVideoUIViewModel.videoAnalyzeList.toList()

            val lastItem = items.lastOrNull()

            // Example: previous "a", now "b" gives the card-show animation; still "a" gives
            // the state-change one. A null newest id never counts as new.
            val isNewItem = lastItem?.id != null && lastItem.id != lastVideoAnalyzeItemId

            // Updated before submitList's callback runs, so the next emission compares against
            // this id.
            lastVideoAnalyzeItemId = lastItem?.id

            // The newest item that reports a stage drives the stage bar; with none the stage stays.
            items.lastOrNull { it.stage != null }?.stage?.let {
                // This feeds currentVideoAnalyzeStage, which the other collector turns into the
                // stage bar, so list updates reach the bar through that flow.
                vocalizationVideoUIViewModel.setCurrentVideoAnalyzeStage(it)
            }

            // While the newest item is loading, uploading or being analysed, both capture buttons
            // are off. An empty list counts as idle.
            val isAnalyzing = lastItem != null &&
                (lastItem.loading != null || lastItem.userUpload != null || lastItem.videoAnalyse != null)
            binding.ivVideoAnalyzeCamera.isEnabled = !isAnalyzing
            binding.ivVideoAnalyzeGallery.isEnabled = !isAnalyzing

                // The callback runs once the adapter has applied the new list, so the layout
                // animation plays over the updated rows; isNewItem was captured before the
                // callback and is not affected by lastVideoAnalyzeItemId having already changed.
                videoAnalyzeAdapter.submitList(items){

                    val context = binding.rvVocalizationVideo.context

                    val finalAnimatorResId = if (isNewItem) {

                        R.anim.anim_video_card_animation_card_show
                    } else {

                        R.anim.anim_card_state_change
                    }

                    val animation = android.view.animation.AnimationUtils.loadLayoutAnimation(context, finalAnimatorResId).apply {
                        
                        // ORDER_NORMAL staggers the children from the first to the last.
                        order = android.view.animation.LayoutAnimationController.ORDER_NORMAL
                    }
                    binding.rvVocalizationVideo.layoutAnimation = animation

                    // 这个方法会强制 RecyclerView 重新布局并播放动画
                    binding.rvVocalizationVideo.scheduleLayoutAnimation()
                }
        }

    }

    /**
     * 收集视频分析当前阶段状态
     */
    suspend fun collectCurrentVideoAnalyzeStage() {

        vocalizationVideoUIViewModel.currentVideoAnalyzeStage.collect { stage ->

            updateVideoAnalyzeStageUI(stage as Int)
        }
    }

    /**
     * Stages are fixed at 1 to 3. For currentStage 2, label 1 is finished, label 2 is current and
     * label 3 is not started; 0 leaves all three not started, and 4 marks all three finished.
     */
    private fun updateVideoAnalyzeStageUI(currentStage: Int) {
        updateStageItem(binding.tvVideoAnalyzeStage1, 1, currentStage)
        updateStageItem(binding.tvVideoAnalyzeStage2, 2, currentStage)
        updateStageItem(binding.tvVideoAnalyzeStage3, 3, currentStage)
    }

    private fun updateStageItem(view: TextView, stage: Int, currentStage: Int) {
        when {
            stage < currentStage -> {
                // 已完成
                view.setBackgroundResource(R.drawable.style263_bg_stage_finish)
                view.setTextAppearance(R.style.Text_H5_12_Regular)
                // Set after setTextAppearance, so this color wins over any color the style
                // supplies; the other two branches keep the style's color.
                view.setTextColor(resources.getColor(R.color.color077_vocalization_stage_completed_text, null))
            }

            stage == currentStage -> {
                // 当前
                view.setBackgroundResource(R.drawable.style264_bg_stage_loading)
                view.setTextAppearance(R.style.Text_H5_12_Medium_OnDark)
            }

            else -> {
                // 未开始
                view.setBackgroundResource(R.drawable.style165_bg_stage_not_start)
                view.setTextAppearance(R.style.Text_H5_12_Regular_Primary)
            }
        }
    }
}
