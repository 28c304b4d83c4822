/*
 * Updates voice playback state from media player events. It takes the task id from the first
 * element of each pair and ignores the second.
 */
package com.valrera.petpal.activity.agent

import com.valrera.osfeature.video.mediaplayer.MediaPlayerTaskState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 根据播放状态更新语音消息
 * getAudioState(taskId) 获取当前指定的taskId的状态
 *
 * @param activity AgentActivity
 */
class VoiceStateChatCollector(
    private val activity: AgentActivity1
) : FlowCollector<Pair<String, *>> {
    override suspend fun emit(value: Pair<String, *>) {

        val voiceTaskId = value.first
        // A chat is marked playing only when its voiceTaskId, not textVoiceTaskId, matches the id
        // and the media player reports that task as PLAYING. Every other chat is set to false, and
        // the player state is queried once per chat.
        activity.agentUIViewModel.setChatList(activity.agentUIViewModel.chatList.map {
            it.copy(
                isVoicePlaying = it.voiceTaskId == voiceTaskId &&
                        activity.mediaPlayerViewModel.getAudioState(voiceTaskId) == MediaPlayerTaskState.PLAYING
            )
        })

    }
}
