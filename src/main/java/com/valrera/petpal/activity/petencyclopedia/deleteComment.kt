/*
 * Deletes a comment on the server, then applies the same removal to the UI view model and lowers
 * the note's comment count. A level 1 comment is removed directly. Any other level is first looked
 * up in its parent's sub-comments.
 */
package com.valrera.petpal.activity.petencyclopedia

import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentDeleteNetEntity
import com.valrera.petpal.os.fast.toast

internal suspend fun PetEncyclopediaActivity.deleteComment(commentUI: PostCommentUIEntity) {
    val ret = noteViewModel.obtainFeedCommentDeleteFromNet(
        RequestFeedCommentDeleteNetEntity(commentUI.id)
    )
    // Only an explicit true counts as success. Any other result shows the second message and
    // leaves the local list untouched.
    if ( ret == true) {
        toast("\u8bc4\u8bba\u5220\u9664\u6210\u529f",this)
        if (commentUI.level == 1) {
            petEncyclopediaUIViewModel.removeComment(commentUI.id)
            // The count is clamped at zero, so 0 stays 0 while 5 becomes 4.
            petEncyclopediaUIViewModel.setNoteCommentTotalCount(
                (if (petEncyclopediaUIViewModel.noteCommentTotalCount.value <= 0) 0 else petEncyclopediaUIViewModel.noteCommentTotalCount.value - 1)
            )
        } else {
            // a sub-comment: find the top-level comment that contains it
            val parentComment =
                petEncyclopediaUIViewModel.getCommentList()
                    .find { comment -> comment.subComments.any { it.id == commentUI.id } }
            // If no loaded parent holds this sub-comment, the list and the count stay unchanged
            // even though the server delete succeeded.
            if (parentComment != null) {
                petEncyclopediaUIViewModel.removeSubComment(parentComment.id, commentUI.id)
                petEncyclopediaUIViewModel.setNoteCommentTotalCount(
                    (if (petEncyclopediaUIViewModel.noteCommentTotalCount.value <= 0) 0 else petEncyclopediaUIViewModel.noteCommentTotalCount.value - 1)
                )
            }
        }
    } else {
        toast("\u5220\u9664\u8bc4\u8bba\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5",this)
    }
}
