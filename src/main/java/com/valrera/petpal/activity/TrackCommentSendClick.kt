/*
 * Tags the send view with a map holding the feed id, then reports a click on it; a null view is
 * skipped.
 */
package com.valrera.petpal.activity

import android.view.View
import com.valrera.petpal.ui_feature.square.R

fun trackCommentSendClick(feedId: String,commentSend: View?,curActivity: Base75SquareVideoActivity
){
     commentSend?.setTag(
         R.id.tv_comment_send_note_track45, mutableMapOf("id" to feedId))
         commentSend?.let { curActivity.clickTrackerViewModel.trackClickByView(it) }
}
