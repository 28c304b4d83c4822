/*
 * Waits 500 ms, then asks the UI view model to scroll to the comment area.
 */
package com.valrera.petpal.activity.petencyclopedia

import kotlinx.coroutines.delay

internal suspend fun PetEncyclopediaActivity.scrollToCommentAfterDelay() {
    delay(500)
    petEncyclopediaUIViewModel.requestScrollToCommentArea()
}
