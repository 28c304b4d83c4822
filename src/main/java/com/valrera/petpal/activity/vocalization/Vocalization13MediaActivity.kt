/*
 * Coordinates audio and video playback for the vocalization screen. It keeps the playing flags of
 * the cat and dog sound lists, the recommended voices in analysis results and the waveform items
 * in step with the shared media player. Click handlers record which source started playback in
 * lastPlaybackSource, then ask mediaPlayerViewModel to play the URL. A lifecycle-bound observer
 * reacts to each player state change by recomputing every list's flags, and the source tag decides
 * which list may show as playing. Waveform playback also runs a 100 ms polling job that turns
 * position and duration into a progress percentage, and stopping, page switches and onStop clear
 * this state together.
 */
package com.valrera.petpal.activity.vocalization

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.osfeature.video.mediaplayer.MediaPlayerTaskState
import com.valrera.petpal.activity.img.PreviewVideoActivity
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.MediaPlayerManager
import unnamed.PplogHelper

@AndroidEntryPoint
open class Vocalization13MediaActivity : Hilt_Vocalization13MediaActivity() {
    /**
     * Backs the overridden getTAG/setTAG accessors, so the inherited tag property reads and writes
     * this field.
     */
    private var TAG = "Vocalization13MediaActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once here; the observer only collects while the activity is at least STARTED,
        // which matches onStop below halting playback.
        setupAudioPlayStateObserver()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen stops every sound and clears flags and waveform progress, so nothing
        // shows as playing on return.
        stopAllMedia()
    }

    /**
     * 重置猫狗声音列表以及视频分析项的播放状态
     */
    private fun resetMediaPlaybackState(resetWaveform: Boolean) {
        // The polling job is cancelled first so it cannot write progress back after the flags are
        // cleared.
        stopProgressUpdate()
        // A null source lets the next state change update the sound lists and recommended voices,
        // since null passes both of their gates.
        lastPlaybackSource = null
        currentSoundContentId = null
        // With resetWaveform false the selected waveform id and its progress value survive; only
        // the playing flags are cleared.
        if (resetWaveform) {
            currentWaveformRecognitionId = null
        }
        resetSoundListPlayState()
        resetVideoAnalyzePlayState(resetWaveform)
    }

    /**
     * Rebuilds both lists with every isVoicePlaying set to false and pushes them back through the
     * view model's update methods.
     */
    private fun resetSoundListPlayState() {
        vocalizationAudioUIViewModel.updateCatVoiceList(
            vocalizationAudioUIViewModel.catVoiceList.map { it.copy(isVoicePlaying = false) }
        )
        vocalizationAudioUIViewModel.updateDogVoiceList(
            vocalizationAudioUIViewModel.dogVoiceList.map { it.copy(isVoicePlaying = false) }
        )
    }

    private fun resetVideoAnalyzePlayState(resetWaveform: Boolean) {
        // Clears the flag on both playable parts of each item, the waveform audio in videoAnalyse
        // and each recommended voice inside the result suggestions; null parts stay null.
        vocalizationVideoUIViewModel.videoAnalyzeList = vocalizationVideoUIViewModel.videoAnalyzeList.map { item ->
            item.copy(
                videoAnalyse = item.videoAnalyse?.let { videoAnalyse ->
                    videoAnalyse.copy(
                        waveformProgress = if (resetWaveform) 0f else videoAnalyse.waveformProgress,
                        isVoicePlaying = false
                    )
                },
                result = item.result?.let { result ->
                    result.copy(
                        interactionSuggestion = result.interactionSuggestion?.map { suggestion ->
                            suggestion.copy(
                                recommendVoice = suggestion.recommendVoice?.copy(isVoicePlaying = false)
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * 处理页面切换，避免沿用上页音频状态
     */
    internal fun handleMediaPageSwitched(newPageIndex: Int, oldPageIndex: Int) {
        // Re-selecting the same page keeps current playback.
        if (newPageIndex == oldPageIndex) {
            return
        }
        lifecycleScope.launch {
            mediaPlayerViewModel.stopAllAudio()
        }
        // Flags are reset right away, without waiting for the stop coroutine, so the new page
        // never shows the old page's audio as playing.
        resetMediaPlaybackState(resetWaveform = true)
    }


    /**
     * Id of the clicked sound-list item; cat and dog flags need both a URL match and this id, so
     * two items sharing one URL do not both show as playing.
     */
    private var currentSoundContentId: String? = null
    /**
     * One of the SOURCE_ constants or null; it gates which UI list may reflect player state.
     */
    private var lastPlaybackSource: String? = null

    /**
     * Id of the waveform item whose audio was last started; clicks on other sources set it to
     * null.
     */
    private var currentWaveformRecognitionId: String? = null
    /**
     * Handle of the progress polling coroutine; at most one is kept, since each start cancels the
     * previous one.
     */
    private var progressUpdateJob: Job? = null

    /**
     * 停止所有音频并重置播放状态
     */
    internal fun stopAllMedia() {
        mediaPlayerViewModel.stopAllAudio()
        resetMediaPlaybackState(resetWaveform = true)
    }

    private fun updateCatVoicePlayState(voiceUrl: String?, isPlaying: Boolean) {
        // Example: after a recommended voice is clicked the source is SOURCE_VIDEO_ANALYZE, so
        // every cat item is set to not playing even if its URL matches.
        val shouldUpdatePlayState = lastPlaybackSource == null || lastPlaybackSource == SOURCE_SOUND_LIST
        val toggledList = vocalizationAudioUIViewModel.catVoiceList.map { item ->
            item.copy(
                isVoicePlaying = shouldUpdatePlayState && item.voiceUrl == voiceUrl && item.id == currentSoundContentId && isPlaying
            )
        }
        vocalizationAudioUIViewModel.updateCatVoiceList(toggledList)
    }

    private fun updateDogVoicePlayState(voiceUrl: String?, isPlaying: Boolean) {
        // Same gate and matching rule as the cat list, applied to the dog list.
        val shouldUpdatePlayState = lastPlaybackSource == null || lastPlaybackSource == SOURCE_SOUND_LIST
        val toggledList = vocalizationAudioUIViewModel.dogVoiceList.map { item ->
            item.copy(
                isVoicePlaying = shouldUpdatePlayState && item.voiceUrl == voiceUrl && item.id == currentSoundContentId && isPlaying
            )
        }
        vocalizationAudioUIViewModel.updateDogVoiceList(toggledList)
    }

    /**
     * 同步视频波形（推荐声音）的播放展示状态
     */
    private fun updateVideoAnalyzePlayState(voiceUrl: String?, isPlaying: Boolean) {
        // Only items of type result and videoAnalyse are rebuilt and any other type passes through
        // unchanged; a waveform is flagged only when the source is exactly SOURCE_WAVEFORM, so a
        // null source never marks it as playing.
        vocalizationVideoUIViewModel.videoAnalyzeList = vocalizationVideoUIViewModel.videoAnalyzeList.map { item ->
            when (item.type) {
                "result" -> item.copy(
                    result = item.result?.let { result ->
                        val shouldUpdatePlayState =
                            lastPlaybackSource == null || lastPlaybackSource == SOURCE_VIDEO_ANALYZE
                        // Recommended voices match on URL alone and may be flagged when no source
                        // is set or the source is the analysis result.
                        result.copy(
                            interactionSuggestion = result.interactionSuggestion?.map { suggestion ->
                                val recommendVoice = suggestion.recommendVoice
                                suggestion.copy(
                                    recommendVoice = recommendVoice?.copy(
                                        isVoicePlaying = shouldUpdatePlayState &&
                                                recommendVoice.voiceUrl == voiceUrl &&
                                                isPlaying
                                    )
                                )
                            }
                        )
                    }
                )

                "videoAnalyse" -> item.copy(
                    videoAnalyse = item.videoAnalyse?.let { videoAnalyse ->
                        videoAnalyse.copy(
                            isVoicePlaying = lastPlaybackSource == SOURCE_WAVEFORM &&
                            videoAnalyse.voiceUrl == voiceUrl && isPlaying)
                    }
                )

                else -> item
            }
        }
    }


    /**
     * 如果 ViewModel 的播放状态发生改变，则整体调用更新
     */
    private fun applyPlayState(voiceUrl: String, isPlaying: Boolean) {
        // All three lists are recomputed on every change, and entries that don't match compute
        // false, which is how a previously playing item loses its flag when another starts.
        updateCatVoicePlayState(voiceUrl, isPlaying)
        updateDogVoicePlayState(voiceUrl, isPlaying)
        updateVideoAnalyzePlayState(voiceUrl, isPlaying)
    }


    internal fun setupAudioPlayStateObserver() {
        /**
         * 观察音频播放状态变化，同步声音列表与波形的播放展示状态
         */
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The second component of each event is ignored and the state is read back from
                // the view model; only PLAYING counts as playing, so any other state clears the
                // matching flags.
                mediaPlayerViewModel.stateChange.collect { (voiceUrl, _) ->
                    if (voiceUrl.isBlank()) {
                        return@collect
                    }
                    val isPlaying = mediaPlayerViewModel.getAudioState(voiceUrl) == MediaPlayerTaskState.PLAYING
                    applyPlayState(voiceUrl, isPlaying)
                }
            }
        }
    }

    /**
     * 点击声音列表项时，播放对应的声音
     */
    internal fun handleSoundContentClick(petType: Int, contentId: String?) {
        // 按宠物类型查找声音内容
        val soundContent = when (petType) {
            // Pet type 1 looks up the cat list and 2 the dog list; any other value, an unfound id
            // or a blank voice URL ends the click with no change.
            1 -> vocalizationAudioUIViewModel.getCatVoiceById(contentId)
            2 -> vocalizationAudioUIViewModel.getDogVoiceById(contentId)
            else -> null
        } ?: return
        val voiceUrl = soundContent.voiceUrl
        if (voiceUrl.isNullOrBlank()) {
            return
        }
        // Source and id are set before playback starts so the state changes that playback triggers
        // already find them.
        lastPlaybackSource = SOURCE_SOUND_LIST
        currentWaveformRecognitionId = null
        currentSoundContentId = contentId
        // A waveform progress job from earlier playback is cancelled so it stops writing progress.
        stopProgressUpdate()
        lifecycleScope.launch {
            mediaPlayerViewModel.playExclusiveAudioUrl(voiceUrl)
        }
    }

    /**
     * 点击推荐声音时，独占播放该声音
     */
    internal fun handleRecommendAudioClick(recognitionId: String?, voiceUrl: String?) {
        if (voiceUrl.isNullOrBlank()) {
            return
        }
        // Only the source is recorded; currentSoundContentId keeps its old value, which cannot
        // flag a sound-list item because the sound-list gate fails for this source.
        lastPlaybackSource = SOURCE_VIDEO_ANALYZE
        currentWaveformRecognitionId = null
        stopProgressUpdate()
        lifecycleScope.launch {
            mediaPlayerViewModel.playExclusiveAudioUrl(voiceUrl)
        }
    }

    /**
     * 若视频地址可播放，则打开视频预览页
     */
    internal fun handleVideoClick(videoUrl: String?) {
        if (videoUrl.isNullOrBlank()) {
            return
        }
        val normalizedVideoUrl = videoUrl.trim()
        if (!isPlayableVideoUrl(normalizedVideoUrl)) {
            toast("视频地址格式不正确", this)
            return
        }
        val intent = Intent(this, PreviewVideoActivity::class.java)
        if (normalizedVideoUrl.startsWith("http://") || normalizedVideoUrl.startsWith("https://")) {
            intent.putExtra("extra_video_url", normalizedVideoUrl)
        } else {
            intent.putExtra(
                "extra_video_path",
                if (normalizedVideoUrl.startsWith("file://")) normalizedVideoUrl else "file://$normalizedVideoUrl"
            )
        }
        // A failure to start the preview, such as no matching activity, is caught and shown as a
        // toast instead of crashing.
        val startSucceeded = runCatching { startActivity(intent) }
            .isSuccess
        if (!startSucceeded) {
            toast("播放视频失败，请重试", this)
        }
    }

    /**
     * Accepts http and https URLs, absolute paths and file URIs, judged by prefix only.
     */
    private fun isPlayableVideoUrl(videoUrl: String): Boolean {
        val isNetworkUrl = videoUrl.startsWith("http://") || videoUrl.startsWith("https://")
        val isLocalPath = videoUrl.startsWith("/") || videoUrl.startsWith("file://")
        return isNetworkUrl || isLocalPath
    }

    /**
     * 点击波形声音时切换播放状态
     */
    internal fun handleWaveformAudioClick(waveformId: String?, waveformAudioUrl: String?) {
        if (waveformId.isNullOrBlank() || waveformAudioUrl.isNullOrBlank()) {
            return
        }
        // The toggle reads the item's UI flag, and start sets that flag at once, so a second tap
        // stops playback even before the player reports PLAYING.
        if (isWaveformPlaying(waveformId)) {
            stopWaveformPlayback(waveformId)
            return
        }
        startWaveformPlayback(waveformId, waveformAudioUrl)
    }

    /**
     * 开始波形播放并同步进度
     */
    private fun startWaveformPlayback(waveformId: String, waveformAudioUrl: String) {
        lastPlaybackSource = SOURCE_WAVEFORM
        currentWaveformRecognitionId = waveformId
        // The item is shown as playing with zero progress immediately, ahead of the asynchronous
        // play call.
        vocalizationVideoUIViewModel.updateVideoAnalyzeItemById(waveformId) { item ->
            item.copy(
                videoAnalyse = item.videoAnalyse?.copy(
                    waveformProgress = 0f,
                    isVoicePlaying = true
                )
            )
        }
        lifecycleScope.launch {
            stopProgressUpdate()
            // Polling starts only after the play call returns, inside the same coroutine.
            mediaPlayerViewModel.playExclusiveAudioUrl(waveformAudioUrl)
            startProgressUpdate(waveformAudioUrl, waveformId)
        }
    }

    /**
     * 停止波形播放并重置进度
     */
    private fun stopWaveformPlayback(waveformId: String) {
        lifecycleScope.launch {
            mediaPlayerViewModel.stopAllAudio()
        }
        stopProgressUpdate()
        // lastPlaybackSource stays SOURCE_WAVEFORM here, so later state changes still may only
        // flag waveform items.
        currentWaveformRecognitionId = null
        vocalizationVideoUIViewModel.updateVideoAnalyzeItemById(waveformId) { item ->
            item.copy(
                videoAnalyse = item.videoAnalyse?.copy(
                    waveformProgress = 0f,
                    isVoicePlaying = false
                )
            )
        }
    }

    /**
     * 更新波形播放进度，直到播放完成或被停止
     */
    private fun startProgressUpdate(voiceUrl: String, waveformId: String) {
        stopProgressUpdate()
        progressUpdateJob = lifecycleScope.launch {
            // The polling reads the player task from the MediaPlayerManager instance directly, not
            // through the view model.
            val mediaPlayerManager = MediaPlayerManager.getInstance(this@Vocalization13MediaActivity)
            while (isActive) {
                // Progress is sampled every 100 ms until the task stops being usable or playback
                // nears its end.
                delay(100)
                if (!updateWaveformProgressByTask(mediaPlayerManager, voiceUrl, waveformId)) {
                    break
                }
            }
        }
    }

    /**
     * 停止进度任务
     */
    private fun stopProgressUpdate() {
        progressUpdateJob?.cancel()
        progressUpdateJob = null
    }

    /**
     * 从媒体任务中同步播放进度，返回是否继续轮询
     */
    private fun updateWaveformProgressByTask(
        mediaPlayerManager: MediaPlayerManager,
        voiceUrl: String,
        waveformId: String?
    ): Boolean {
        val task = mediaPlayerManager.getOrCreateTask(voiceUrl)
        val taskName = task.taskName
        val localState = task.state
        // An IDLE or ERROR task ends polling; the job is cancelled here as well as stopped by the
        // false return.
        if (localState == MediaPlayerTaskState.IDLE || localState == MediaPlayerTaskState.ERROR) {
            stopProgressUpdate()
            return false
        }
        // Any other state, or a null waveform id, keeps polling without touching progress.
        if (localState == MediaPlayerTaskState.PLAYING && waveformId != null) {
            val mediaPlayer = task.mediaPlayer
            // Reading position or duration can throw; a failure is logged and counted as 0.
            val currentPosition = if (mediaPlayer != null && (localState == MediaPlayerTaskState.PREPARED || localState == MediaPlayerTaskState.PLAYING)) {
                try {
                    mediaPlayer.currentPosition
                } catch (e: Exception) {
                    PplogHelper.errorWithThrowable("MediaPlayerTask", "Failed to get current position for task: $taskName", e)
                    0
                }
            } else 0
            val duration = mediaPlayer?.let {
                if (localState == MediaPlayerTaskState.PREPARED || localState == MediaPlayerTaskState.PLAYING) {
                    try {
                        it.duration
                    } catch (e: Exception) {
                        PplogHelper.errorWithThrowable("MediaPlayerTask", "Failed to get duration for task: $taskName", e)
                        0
                    }
                } else 0
            } ?: 0
            // A zero duration means progress can't be computed yet, so the loop waits for the next
            // sample.
            if (duration <= 0) {
                return true
            }
            // Example: position 2500 of 5000 ms gives 50%; results are clamped to 0..100.
            val progressPercent = (currentPosition.toFloat() / duration * 100f).coerceIn(0f, 100f)
            updateWaveformProgress(waveformId, progressPercent)
            // Playback within 200 ms of the end counts as finished: at 4850 of 5000 ms this is
            // true, so the item is set to 100% and polling stops.
            if (currentPosition >= duration - 200) {
                finishWaveformPlayback(waveformId)
                return false
            }
        }
        return true
    }

    /**
     * 根据当前状态判断波形声音是否正在播放
     */
    private fun isWaveformPlaying(waveformId: String): Boolean {
        // 从 ViewModel 中查询当前状态
        return vocalizationVideoUIViewModel.videoAnalyzeList.firstOrNull { it.id == waveformId }?.videoAnalyse?.isVoicePlaying == true
    }

    /**
     * 更新波形播放进度
     */
    private fun updateWaveformProgress(waveformId: String, progressPercent: Float) {
        // Items without videoAnalyse are returned unchanged.
        vocalizationVideoUIViewModel.updateVideoAnalyzeItemById(waveformId) { item ->
            item.videoAnalyse?.let {
                item.copy(
                    videoAnalyse = it.copy(
                        waveformProgress = progressPercent
                    )
                )
            } ?: item
        }
    }

    /**
     * 波形播放完成，重置状态
     */
    private fun finishWaveformPlayback(waveformId: String) {
        // Progress stays at 100% after finishing until the next start resets it to 0.
        updateWaveformProgress(waveformId, 100f)
        stopProgressUpdate()
        vocalizationVideoUIViewModel.updateVideoAnalyzeItemById(waveformId) { item ->
            item.copy(
                videoAnalyse = item.videoAnalyse?.copy(
                    isVoicePlaying = false
                )
            )
        }
    }

    /**
     * These tags are only compared for equality inside this class.
     */
    companion object {
        // 播放源类型
        private const val SOURCE_SOUND_LIST = "source_sound_list"
        private const val SOURCE_VIDEO_ANALYZE = "source_video_analyze"
        private const val SOURCE_WAVEFORM = "source_waveform"
    }
}
