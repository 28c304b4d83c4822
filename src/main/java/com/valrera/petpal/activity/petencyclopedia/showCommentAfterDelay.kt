/*
 * If showComment is set, waits 500 ms and then shows the comment fragment. Otherwise it does
 * nothing.
 */
package com.valrera.petpal.activity.petencyclopedia

import kotlinx.coroutines.delay

internal suspend fun PetEncyclopediaActivity.showCommentAfterDelay() {
    if (showComment) {
        delay(500)
        showCommentFragment()
    }

}
