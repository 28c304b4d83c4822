package com.valrera.petpal.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Picks a single image from the album and resumes [continuation] with its path.
 */
internal suspend fun takeMedicineBoxImage(activity: Base29UiDialogActivity, continuation: Continuation<String>) {
    // Asks for one image. The first path is resumed as is.
    continuation.resume(activity.pickImagesFromAlbum(1).firstPath)
}
