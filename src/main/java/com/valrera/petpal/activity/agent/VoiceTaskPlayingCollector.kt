/*
 * Rebuilds the whole chat list each time a voice task id arrives. An entry is marked playing only
 * if its voiceTaskId matches and the media player reports that task as PLAYING.
 */
package com.valrera.petpal.activity.agent

import com.valrera.osfeature.video.mediaplayer.MediaPlayerTaskState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Pair2

/** 语音任务播放状态收集器，用于更新 ChatUIEntity 的 isVoicePlaying 属性。 */
class VoiceTaskPlayingCollector(
    private val activity: AgentActivity,
) : FlowCollector<Pair<String, Int>> {
    override suspend fun emit(value: Pair<String, Int>) {
        // Only the pair's first element is read; the Int is ignored.
        val playingVoiceTaskId = value.first
        val updatedList =
            activity.agentUIViewModel.chatList.map {
                // Every entry with a different voiceTaskId is reset to false. Entries that share
                // the matching id are all set alike.
                val newIsPlaying =
                    it.voiceTaskId == playingVoiceTaskId &&
                        activity.mediaPlayerViewModel.getAudioState(playingVoiceTaskId) == MediaPlayerTaskState.PLAYING
                it.copy(
                    isVoicePlaying = newIsPlaying,
                )
            }
        activity.agentUIViewModel.setChatList(updatedList)
    }
}
