/*
 * Waits half a second, then starts a second-level reply to the given comment in the UI view model.
 */
package com.valrera.petpal.activity.petencyclopedia

import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import kotlinx.coroutines.delay

internal suspend fun PetEncyclopediaActivity.replyToCommentAfterDelay(commentUI: PostCommentUIEntity) {
    delay(500)
    petEncyclopediaUIViewModel.startSecondLevelComment(commentUI)
}
