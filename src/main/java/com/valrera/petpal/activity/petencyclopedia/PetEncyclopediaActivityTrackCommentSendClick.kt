/*
 * Tags the comment-send view with a map holding the feed id, which may be null, then passes that
 * view to the click tracker inside the activity's lifecycle coroutine.
 */
package com.valrera.petpal.activity.petencyclopedia

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.ui_feature.square.R
import kotlinx.coroutines.launch

internal fun PetEncyclopediaActivity.trackCommentSendClick(feedId: String?, view: View) {
    lifecycleScope.launch {
        view.setTag(R.id.tv_comment_send_note_track45, mutableMapOf("id" to feedId))
        clickTrackerViewModel.trackClickByView(view)
    }
}
