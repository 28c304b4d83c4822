/*
 * Plays text as speech through the injected SDK action and keeps a single listener registered
 * under the "global" key. startTextToSpeech registers that listener on first use, stops all
 * running tasks, gets a token and app key from the inherited getTokenByNet, then passes them with
 * the content to playText. onCleared stops all tasks and removes the listener.
 */
package com.valrera.petpal.usercase

import android.content.Context
import android.util.Log

import com.valrera.petpal.core.domain.alinui.ITextToSpeechSdkAction
import com.valrera.petpal.core.domain.config.IConfigNet

import dagger.hilt.android.qualifiers.ApplicationContext

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import unnamed.TextToSpeechManagerCallback

internal open class Text2SpeechViewModel(
    @ApplicationContext
    private val context: Context,
    net: IConfigNet,
    private val textToSpeechSdkAction: ITextToSpeechSdkAction,
) : AliNuiSdkTokenViewModel(net) {
    override var TAG: String = "Text2SpeechViewModel"
    @JvmField
    val _currentTask = MutableStateFlow<String?>(null)
    val currentTask: StateFlow<String?> = _currentTask
    private val KEY = "global"
    /**
     * Built with this view model as its argument. It is registered only when startTextToSpeech
     * first runs, not at construction.
     */
    private val textToSpeechManagerCallback = TextToSpeechManagerCallback(this)
    /**
     * Does nothing while _currentTask is null.
     */
    fun cancelCurrentTask() {
        _currentTask.value?.let {
            textToSpeechSdkAction.stopTask(it)
        }
    }

    override fun onCleared() {
        super.onCleared()
        stopAllTasks()
        unregisterListener(KEY)
    }

    fun registerListener(key: String, callback: ITextToSpeechSdkAction.ManagerCallback) {
        textToSpeechSdkAction.registerGlobalManagerCallback(key, callback)
    }

    suspend fun startTextToSpeech(content: String): String {
        Log.d(TAG, "startTextToSpeech: $content")
        // Checking first means repeated calls do not register the key again.
        if (!textToSpeechSdkAction.hasGlobalManagerCallback(KEY)) {
            registerListener(KEY, textToSpeechManagerCallback)
        }
        // Running tasks are stopped before the token is fetched and the new text is played.
        stopAllTasks()
        val (token, appKey) = getTokenByNet()
        // A null result from playText becomes an empty string.
        return textToSpeechSdkAction.playText(
            appKey,
            token,
            context,
            content,
            "longxiaobai",
            0,
            50,
        ) ?: ""
    }

    fun stopAllTasks() {
        textToSpeechSdkAction.stopAllTasks()
    }

    fun unregisterListener(key: String) {
        textToSpeechSdkAction.unregisterGlobalManagerCallback(key)
    }
}
