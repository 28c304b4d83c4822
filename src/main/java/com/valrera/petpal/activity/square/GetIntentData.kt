/*
 * Wraps a local video path in a UI entity, stores it in the view model, then refreshes the video
 * list with its add button.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.square.AddNoteVideoUIEntity

/**
 * videoPath -> Unit 的 getIntentData
 */
suspend fun getIntentData(videoPath: String, activity: AddNoteVideoActivity) {
    val videoUiEntity: AddNoteVideoUIEntity = AddNoteVideoUIEntity(
        localPath = videoPath
    )
    activity.addNoteVideoUIViewModel.setVideo(videoUiEntity)
    activity.addNoteVideoUIViewModel.updateVideoListWithAddButton()
}
