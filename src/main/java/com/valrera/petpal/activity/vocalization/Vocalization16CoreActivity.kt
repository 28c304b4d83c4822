/*
 * Runs the pet vocalization screen: it hosts the first fragment, loads the cat and dog sound
 * lists, and keeps the video-analysis history current, polling it again or re-sending an analysis
 * while a record is still processing. It answers taps on talk items by playing, stopping or
 * fetching audio, and reads its state from view models held by the base class. Text-to-speech
 * requests for each item pass through a pending mark and a loading flag, and both are cleared in a
 * finally block. Player state changes are collected only while the screen is started, and they
 * update each item's playing flag by URL. Subclasses can replace the first fragment, the cache
 * restore and the translate-audio flow.
 */
package com.valrera.petpal.activity.vocalization

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.osfeature.video.mediaplayer.MediaPlayerTaskState
import com.valrera.petpal.R
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationHistoryActionType
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemType
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.vocalization.VocalizationEnterFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class Vocalization16CoreActivity : Hilt_Vocalization16CoreActivity() {

    /**
     * onCreate calls this only on a fresh start, not on recreation, so a subclass can override it
     * to show a different first fragment.
     */
    open fun obtainInitFragment(): VocalizationEnterFragment {
        return VocalizationEnterFragment()
    }

    /**
     * This is mutable because setTAG can replace it.
     */
    private var TAG = "Vocalization16CoreActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * 是否在上一次生命周期中是登录状态
     * true 已登录
     * false 未登录
     * */
    private var wasLoggedInLastTime = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        setupTranslateAudioPlayStateObserver()

        // After recreation the fragment manager restores its own fragments, so adding the fragment
        // again would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, obtainInitFragment())
                .addToBackStack(null)
                .commit()
        }

        // This runs on every onCreate, recreation included, and it runs before the subclass
        // restore hook.
        requestSoundsListData()

        restoreTranslateTalkListCacheIfNeeded()
    }

    /**
     * The listener, retry actions and pending text-to-speech marks are cleared before
     * super.onDestroy, so nothing left in the view models points back at this activity.
     */
    override fun onDestroy() {
        vocalizationBaseUIViewModel.setOnTabChangedListener(null)
        vocalizationTranslateUseCaseViewModel.clearRetryActions()
        vocalizationTranslateUseCaseViewModel.clearAllTextToAudioPending()
        super.onDestroy()
    }

    /**
     * The history is fetched only when the user goes from logged out to logged in. The flag starts
     * false, so the first resume of a logged-in user fetches once; later resumes do not, until a
     * logged-out resume resets the flag.
     */
    override fun onResume() {
        super.onResume()
        if (!userViewModel.hasUserLogin()) {
            wasLoggedInLastTime = false
            return
        }

        // 从未登录变为已登录时, 刷新一次历史记录
        if (!wasLoggedInLastTime) {
            requestVideoAnalyzeListData()
        }

        wasLoggedInLastTime = true
    }

    /**
     * 监听媒体播放器播放状态，同步 UI 播放状态
     * */
    private fun setupTranslateAudioPlayStateObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted state is ignored, and the player is asked again for that URL.
                // Because collection stops below STARTED, changes made while the screen is stopped
                // reach the UI only through later emissions.
                mediaPlayerViewModel.stateChange.collect { (url, _) ->
                    if (url.isBlank()) return@collect
                    val state = mediaPlayerViewModel.getAudioState(url)
                    val isPlaying = state == MediaPlayerTaskState.PLAYING
                    vocalizationTranslateUIViewModel.updateAudioPlayState(url, isPlaying)
                }
            }
        }
    }

    /**
     * 初始化时请求音频数据
     * 分别请求猫和狗的声音列表
     * */
    private fun requestSoundsListData() {
        lifecycleScope.launch {
            // The two requests run at the same time. A null mapping skips only its own list:
            // argument 1 fills the cat list and argument 2 fills the dog list.
            launch {
                val result = perceptionViewModel.requestPetVoiceListFromNetwork(1)
                val entities = vocalizationDataUseCaseViewModel.mapVoiceList(result) ?: return@launch
                vocalizationAudioUIViewModel.setCatVoiceList(entities)
            }
            launch {
                val result = perceptionViewModel.requestPetVoiceListFromNetwork(2)
                val entities = vocalizationDataUseCaseViewModel.mapVoiceList(result) ?: return@launch
                vocalizationAudioUIViewModel.setDogVoiceList(entities)
            }
        }
    }

    /**
     * 请求视频分析历史列表, 并检查处理中的记录是否需要重试
     */
    private fun requestVideoAnalyzeListData() {
        lifecycleScope.launch {
            val entities = requestHistoryListAndConvert() ?: return@launch
            vocalizationVideoUIViewModel.setVideoAnalyzeList(entities)
            // This gives a budget of 3. With polling chosen each time and the first record still
            // at status 1, the counts run 3, 2, 1, so there are at most three re-fetches about 3
            // seconds apart.
            checkAndRetryHistoryListIfProcessing(entities, 3)
        }
    }

    /**
     * 检查数据列表中是否有进行中的记录, 根据解析出的动作重试轮询或重新发起分析
     * 重试次数用完后放弃重试
     *
     * @param list 列表数据
     * @param count 重试的次数
     * */
    private suspend fun checkAndRetryHistoryListIfProcessing(
        list: List<PetVideoRecognitionResponseUIEntity>,
        count: Int = 3,
    ) {
        // A count of zero or less ends the retry chain. Only the polling branch recurses; the
        // analyze branches act once.
        if (count <= 0) return

        val action = vocalizationDataUseCaseViewModel.resolveHistoryAction(list)
        when (action.type) {
            VocalizationHistoryActionType.RETRY_POLLING -> retryProcessingHistory(count)
            VocalizationHistoryActionType.RETRY_VOICE_ANALYZE -> {
                val voiceUrl = action.voiceUrl
                // A voice retry needs only a voice URL, and coverUrl is passed on even if null. A
                // video retry below needs both URLs.
                if (!voiceUrl.isNullOrBlank()) {
                    val preferredProvince = obtainProvinceForRecognition()
                    requestVoiceAnalyze(voiceUrl, action.coverUrl, preferredProvince)
                }
            }
            VocalizationHistoryActionType.RETRY_VIDEO_ANALYZE -> {
                val videoUrl = action.videoUrl
                val coverUrl = action.coverUrl
                if (!videoUrl.isNullOrBlank() && !coverUrl.isNullOrBlank()) {
                    val preferredProvince = obtainProvinceForRecognition()
                    requestVideoAnalyze(videoUrl, coverUrl, preferredProvince)
                }
            }
            VocalizationHistoryActionType.NONE -> { }
        }
    }

    /**
     * 缓存当前的翻译对话列表
     * */
    fun cacheTranslateTalkList() {
        // This saves the list as it is at call time; later edits are not saved until it is called
        // again.
        val talkMessageList = vocalizationTranslateUIViewModel.talkMessageList.value
        vocalizationViewModel.cacheTranslateTalkMessageList(talkMessageList)
    }

    // 恢复到上一次的状态方法
    open fun restoreTranslateTalkListCacheIfNeeded() {

    }

    /**
     * 自定义暂不处理任何点击
     * */
    override fun onTalkItemClick(item: VocalizationTalkItemUiEntity) {
        // no default click behavior for now
    }

    /**
     * 点击文字到语音按钮,可播放或请求语音并播放
     * */
    override fun onTalkTextAudioClick(item: VocalizationTalkItemUiEntity) {
        // Each tap starts its own coroutine in lifecycleScope, which is cancelled when the
        // activity is destroyed. The path label each handler returns is ignored here.
        lifecycleScope.launch {
            when (item.type) {
                VocalizationTalkItemType.HUMAN_TO_PET -> {
                    playTextToAudio(item)
                }
                VocalizationTalkItemType.PET_TO_HUMAN -> {
                    handlePetToHumanTextAudioClick(item)
                }

                VocalizationTalkItemType.NETWORK_STATUS -> {
                    // 网络异常类型的消息不存在文字转语音的播放
                }
            }
        }
    }

    /**
     * 点击音频按钮，播放音频
     * */
    override fun onTalkUrlAudioClick(item: VocalizationTalkItemUiEntity) {
        lifecycleScope.launch {
            val url =
                item.translatedVoiceUrl.takeUnless { it.isNullOrBlank() } ?: run {
                    toast("无音频", this@Vocalization16CoreActivity)
                    return@launch
                }
            playAudioUrl(url)
        }
    }

    /**
     * 点击原媒体音频按钮
     *
     * 说明：
     * - 本地文件存在且可读时优先播放本地文件
     * - 本地文件不存在或播放失败时播放原始语音地址
     * - 没有原始语音地址时提示无音频
     * */
    override fun onTalkOriginalUrlAudioClick(item: VocalizationTalkItemUiEntity) {
        lifecycleScope.launch {
            val localVoiceFile = item.originalMediaLocalPath.takeUnless { it.isNullOrBlank() }
            if (localVoiceFile != null) {
                val localFile = File(localVoiceFile)
                if (localFile.exists() && localFile.canRead()) {
                    // Any exception from local playback falls through to the remote URL. A stop of
                    // the local file already playing also counts as success, so the remote URL is
                    // not played then.
                    if (runCatching { playAudioUrl(localVoiceFile) }.isSuccess) {
                        return@launch
                    }
                }
            }

            val originalUrl =
                item.originalVoiceUrl.takeUnless { it.isNullOrBlank() } ?: run {
                    toast("无音频", this@Vocalization16CoreActivity)
                    return@launch
                }
            playAudioUrl(originalUrl)
        }
    }

    /**
     * 优先使用原始视频地址
     * */
    override fun onTalkVideoClick(item: VocalizationTalkItemUiEntity) {
        // A null or blank original falls back to videoUrl.
        handleVideoClick(item.originalVideoUrl?.takeIf { it.isNotBlank() } ?: item.videoUrl)
    }

    override fun onTalkRetryClick(item: VocalizationTalkItemUiEntity) {
        // Only network-status items have retry actions, looked up by item id. An unknown id does
        // nothing.
        if (item.type != VocalizationTalkItemType.NETWORK_STATUS) return
        vocalizationTranslateUseCaseViewModel.getRetryAction(item.id)?.invoke()
    }

    /**
     * 录音完成后产出音频
     * */
    override fun onTranslateRecordCompleted(
        audioFilePath: String,
        durationMillis: Long,
    ) {
        // 时长换算为秒, 最少 1 秒
        val durationSeconds = (durationMillis / 1000L).toInt().coerceAtLeast(1)
        // The value is truncated, not rounded: 2500 ms gives 2 and 400 ms gives 0, which is raised
        // to 1.
        startTranslateAudioFlow(audioFilePath, durationSeconds)
    }

    /**
     * 语音 -> 翻译
     * 空实现, 供子类重写
     * */
    open fun startTranslateAudioFlow(audioFilePath: String, durationSeconds: Int) {

    }

    /**
     * 延迟 3 秒后重新拉取历史记录,
     * 第一条记录仍在处理中(status == 1)时继续检查并重试, 次数减一
     * */
    private suspend fun retryProcessingHistory(count: Int) {
        delay(3_000)

        val entities = requestHistoryListAndConvert() ?: return

        // The refreshed list is shown before the check, so the UI is updated even when polling
        // stops here.
        vocalizationVideoUIViewModel.setVideoAnalyzeList(entities)

        val firstHistory = entities.firstOrNull()
        val state = firstHistory?.status
        // Only the first entry is checked. An empty list, a null status or any other value ends
        // polling, even if later records are still processing.
        if (state != 1) return

        checkAndRetryHistoryListIfProcessing(
            list = entities,
            count = count - 1,
        )
    }

    /**
     * 获取历史记录列表并转换为UI实体
     * */
    private suspend fun requestHistoryListAndConvert(): List<PetVideoRecognitionResponseUIEntity>? {
        val response =
            perceptionViewModel.requestPetVoiceHistoryListFromNetwork() ?: return null
        // Null entries are dropped, and a null mapping returns null, the same as a failed request.
        return vocalizationDataUseCaseViewModel.mapHistoryList(response)?.filterNotNull()
    }

    /**
     * 处理宠物到人类的文字转语音点击事件
     */
    private suspend fun handlePetToHumanTextAudioClick(
        item: VocalizationTalkItemUiEntity,
    ): String {
        val url = item.textToAudioUrl.takeUnless { it.isNullOrBlank() }
        if (url != null) {
            playAudioUrl(url)
            return "play_cache_text_to_audio"
        }

        // textFrom wins whenever it is non-null, even if blank, and text is then not consulted. A
        // blank textFrom falls through to playTextToAudio, which returns
        // "text_audio_params_empty", so the label becomes
        // "missing_text_audio_params_text_audio_params_empty".
        val textFrom = item.textFrom
            ?: item.text.takeUnless { it.isBlank() }

        val emotion = item.voiceInstructions

        if (!textFrom.isNullOrBlank()) {
            // The mark refuses a second request for the same id while one is in flight;
            // requestTextToAudioAndPlay clears it in its finally block.
            if (!vocalizationTranslateUseCaseViewModel.tryMarkTextToAudioPending(item.id)) return "text_audio_request_pending"

            return requestTextToAudioAndPlay(
                item = item,
                text = textFrom,
                emotion = emotion,
            )
        }

        return "missing_text_audio_params_" + playTextToAudio(item)
    }

    /**
     * 请求文字转语音并播放
     */
    private suspend fun requestTextToAudioAndPlay(
        item: VocalizationTalkItemUiEntity,
        text: String,
        emotion: String?,
    ): String {
        // The finally block clears the loading flag and the pending mark on success, on an empty
        // response, on an exception or on cancellation, so the item never stays stuck loading.
        updateTextToAudioLoadingState(item.id, loading = true)
        try {
            val response =
                vocalizationViewModel.requestTextToAudioFromNetwork(
                    message = text,
                    voiceInstructions = emotion.orEmpty(),
                )

            val audioUrl = response?.audioUrl
            return if (audioUrl.isNullOrBlank()) {
                "text_audio_empty_response"
            } else {
                // The URL is stored on the item and the list is cached, so a later tap takes the
                // cached-URL path and does not send a new request.
                vocalizationTranslateUIViewModel.updateTalkMessageItemById(item.id) {
                    it.copy(textToAudioUrl = audioUrl)
                }
                cacheTranslateTalkList()
                playAudioUrl(audioUrl)
                "request_text_audio_and_play"
            }
        } finally {
            updateTextToAudioLoadingState(item.id, loading = false)
            vocalizationTranslateUseCaseViewModel.clearTextToAudioPending(item.id)
        }
    }

    /**
     * 更新文字转语音加载状态
     */
    private fun updateTextToAudioLoadingState(itemId: String, loading: Boolean) {
        vocalizationTranslateUIViewModel.updateTalkMessageItemById(itemId) {
            // An unchanged item is returned as the same instance, so nothing changes when the flag
            // already matches.
            if (it.isTextToAudioLoading == loading) it
            else it.copy(isTextToAudioLoading = loading)
        }
    }

    /**
     * 处理人类到宠物的文字转语音
     * 说明：
     * - 优先复用已有的音频地址，避免重复请求。
     * - 返回值语义：代表本次点击命中了哪条路径。
     */
    private suspend fun playTextToAudio(
        item: VocalizationTalkItemUiEntity,
    ): String {
        val cachedAudioUrl = item.textToAudioUrl.takeUnless { it.isNullOrBlank() }
        if (cachedAudioUrl != null) {
            playAudioUrl(cachedAudioUrl)
            return "play_cache_text_to_audio"
        }

        val requestText = item.textFrom
            ?: item.text.takeUnless { it.isBlank() }
        val requestEmotion = item.voiceInstructions

        if (requestText.isNullOrBlank()) {
            return "text_audio_params_empty"
        }
        if (!vocalizationTranslateUseCaseViewModel.tryMarkTextToAudioPending(item.id)) {
            return "text_audio_request_pending"
        }

        return requestTextToAudioAndPlay(
            item = item,
            text = requestText,
            emotion = requestEmotion,
        )
    }

    /**
     * 正在播放则停止，否则独占播放该地址的音频
     */
    private suspend fun playAudioUrl(url: String) {
        // A second tap on audio that is playing stops it; otherwise playback is exclusive, handing
        // the player to this URL.
        if (mediaPlayerViewModel.getAudioState(url) == MediaPlayerTaskState.PLAYING) {
            mediaPlayerViewModel.stopAudio(url)
            return
        }
        mediaPlayerViewModel.playExclusiveAudioUrl(url)
    }
}
