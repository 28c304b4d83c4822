/*
 * Drives speech-to-text through IAudio2TextSdkAction. start initializes the SDK once, using the
 * token and app key from getTokenByNet, then clears old results and starts recognition with a
 * callback handler built around this view model. The state, result, partial-result and error flows
 * are public mutable flows; this class sets only the errors and the resets. stop and cancel act
 * only while the state is RECOGNIZING, and the SDK is released in onCleared.
 */
package com.valrera.petpal.usercase

import android.content.Context
import com.valrera.petpal.core.domain.alinui.IAudio2TextSdkAction
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.entity.audio.Audio2TextTaskState
import com.valrera.petpal.core.entity.audio.AudioTextResultEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.Audio2TextCallbackHandler
import unnamed.PplogHelper

open class Audio2TextViewModel @Inject constructor(
    @param:ApplicationContext private val context: Context,
    net:IConfigNet,
    private val audio2TextSdkAction: IAudio2TextSdkAction
) : AliNuiSdkTokenViewModel(net) {

    override var TAG = "Audio2TextViewModel"

    // 录音状态
    val _isRecognizing = MutableStateFlow(Audio2TextTaskState.IDLE)
    val isRecognizing: StateFlow<Audio2TextTaskState> = _isRecognizing

    // 识别结果的StateFlow
    val _result = MutableStateFlow(AudioTextResultEntity())
    val result: StateFlow<AudioTextResultEntity> = _result

    // 录音错误信息
    val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage


    val _partialResult=MutableStateFlow("")
    val partialResult: StateFlow<String> = _partialResult

    /**
     * One handler is created per view model and passed to every start call.
     */
    private val audio2TextCallback = Audio2TextCallbackHandler(this)

    /**
     * Set only after initialize succeeds, so a failed initialization is retried on the next start.
     */
    private var isInitialized = false

    suspend fun start() {
        // 如果已经在录音中，不重复启动
        if (_isRecognizing.value == Audio2TextTaskState.RECOGNIZING) {
            return
        }

        if(!isInitialized){
            // first is the token and second the app key, so initialize gets the directory, the app
            // key and the token in that order; if the fetch failed, both are empty strings.
            val token = getTokenByNet()
            PplogHelper.error(TAG, "获取到token")


            // 初始化
            val initResult = audio2TextSdkAction.initialize(
                "${context.cacheDir.absolutePath}/alinui_debug",
                token.second,
                token.first
            )

            if (!initResult) {
                // Returns without starting, and isInitialized stays false.
                _errorMessage.value = "语音识别器初始化失败"
                return
            }

            isInitialized = true
        }

        PplogHelper.debug(TAG, "开始语音识别")
        // Clearing before the start deletes the previous result's audio file and resets the
        // partial text and the error.
        clearResults()

        // 启动录音
        val startResult = audio2TextSdkAction.start(audio2TextCallback)

        // A failed start only sets the message and does not change the recognition state here.
        if (!startResult) {
            _errorMessage.value = "开始语音识别失败"
        }
    }

    fun stop() {
        if (_isRecognizing.value == Audio2TextTaskState.RECOGNIZING) {
            PplogHelper.debug(TAG, "停止语音识别")
            audio2TextSdkAction.stop()
        }
    }

    fun cancel() {
        if (_isRecognizing.value == Audio2TextTaskState.RECOGNIZING) {
            PplogHelper.debug(TAG, "取消语音识别")
            audio2TextSdkAction.cancel()
        }
    }

    fun clearResults() {
        // Deletes the old result's audio file, if it exists, and then replaces the result with a
        // fresh empty entity.
        _result.update {
            it.audioFile?.let { file ->
                if (file.exists()) {
                    file.delete()
                }
            }
            AudioTextResultEntity()
        }
        _partialResult.value=""
        _errorMessage.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the SDK when the view model is cleared, whether or not it was ever initialized.
        audio2TextSdkAction.release()
    }
}
