package com.valrera.petpal.activity.square

import android.view.View
import com.valrera.petpal.ui_feature.square.R

/**
 * A null feedId is still tagged, giving the map a null id.
 */
internal fun NoteActivity.trackCommentSendClick(feedId: String?, view: View) {
    // Track parameters are attached to the view as a tag before the click is reported
    view.setTag(R.id.tv_comment_send_note_track45, mutableMapOf("id" to feedId))
    clickTrackerViewModel.trackClickByView(view)
}
