/*
 * Wires a post's edit, delete and visibility actions into the activity's operation UI view model,
 * offering each only when the activity judges the user the author. The network detail is converted
 * once into a cache entity snapshot. The stored handlers later route clicks to editor navigation,
 * a delete dialog, or lifecycle coroutines that change public status.
 */
package com.valrera.petpal.activity

import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.map.toPostItemCacheEntity
import com.valrera.petpal.core.entity.square.FeedDetailNetEntity
import com.valrera.petpal.core.entity.squarev2.FeedItemV2CacheEntity
import com.valrera.petpal.ui_feature.square.VisibleToFragment
import kotlinx.coroutines.launch
import unnamed.DeletePostDialog

class EditPostSetup(
    private val postNetEntity: FeedDetailNetEntity,
    private val activity: Base61MoreOperationActivity,
    private val onDeleteClick: ((Boolean) -> Unit)?,
    private val onPrivatePostClick: ((Boolean) -> Unit)?
) {
    fun setup() {
        val postItemCacheEntity = FeedItemV2CacheEntity()
        val id = postNetEntity.id.orEmpty()
        // Fills the empty cache entity; the author checks and the public flag read below depend on
        // this mapping running first.
        postNetEntity.toPostItemCacheEntity(postItemCacheEntity)

        // Non-authors get null instead of a handler here and in the two calls below.
        activity.operationUiViewModel.setOnEditClick(if (activity.isAuthor(postItemCacheEntity)) {
            { openNoteEditor(postNetEntity, activity, id) }
        } else null)

        // The onDeleteClick callback travels through showVisibilityDialog under the parameter name
        // onPrivatePostClick.
        activity.operationUiViewModel.setOnDeleteClick(if (activity.isAuthor(postItemCacheEntity)) {
            { showVisibilityDialog(activity, id, onDeleteClick) }
        } else null)

        activity.operationUiViewModel.setOnPermissionSettingsClick(if (activity.isAuthor(postItemCacheEntity)) {
            {
                // Set before the fragment is shown; each assignment replaces any listener left
                // from an earlier setup.
                activity.visibleToUIViewModel.onOpenListener = { openConfirm(postItemCacheEntity, activity, id, onPrivatePostClick) }
                activity.visibleToUIViewModel.onCloseListener = { closeConfirm(postItemCacheEntity, activity, id, onPrivatePostClick) }
                VisibleToFragment().show(activity.supportFragmentManager, "VisibleToFragment")
            }
        } else null)
    }

    companion object {
        /**
         * Makes the post private only when the snapshot says it is public, then reports false once
         * the network call returns.
         */
        private fun closeConfirm(
            entity: FeedItemV2CacheEntity,
            activity: Base61MoreOperationActivity,
            postId: String,
            onPrivatePostClick: ((Boolean) -> Unit)?
        ) {
            if (entity.public) {
                activity.lifecycleScope.launch {
                    activity.postStateNetViewModel.changePublicStatusByNet(postId, false)
                    onPrivatePostClick?.invoke(false)
                }
            }
        }

        /**
         * Opens the video editor when the post has video info, otherwise the note editor, both
         * keyed by post id.
         */
        private fun openNoteEditor(
            entity: FeedDetailNetEntity,
            activity: Base61MoreOperationActivity,
            postId: String
        ) {
            if (entity.videoInfo != null) {
                activity.toAddNoteVideoActivity(postId)
            } else {
                activity.toAddNoteActivity(postId)
            }
        }

        private fun showVisibilityDialog(
            activity: Base61MoreOperationActivity,
            postId: String,
            onPrivatePostClick: ((Boolean) -> Unit)?
        ) {
            // Deletion runs only if the dialog invokes this callback.
            activity.toShow(DeletePostDialog(activity) { launchEditCoroutine(activity, postId, onPrivatePostClick) })
        }

        private fun launchEditCoroutine(
            activity: Base61MoreOperationActivity,
            postId: String,
            onPrivatePostClick: ((Boolean) -> Unit)?
        ) {
            // lifecycleScope ties the request to the activity, so it is cancelled if the activity
            // is destroyed.
            activity.lifecycleScope.launch { activity.deletePostRequest(postId, onPrivatePostClick) }
        }

        /**
         * Mirror of closeConfirm: acts only when the snapshot is private, then publishes the post
         * and reports true.
         */
        private fun openConfirm(
            entity: FeedItemV2CacheEntity,
            activity: Base61MoreOperationActivity,
            postId: String,
            onPrivatePostClick: ((Boolean) -> Unit)?
        ) {
            if (!entity.public) {
                activity.lifecycleScope.launch {
                    activity.postStateNetViewModel.changePublicStatusByNet(postId, true)
                    onPrivatePostClick?.invoke(true)
                }
            }
        }
    }
}
