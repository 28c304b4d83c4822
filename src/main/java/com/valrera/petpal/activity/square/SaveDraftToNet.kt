/*
 * Saves a note draft through the view model, then on the main thread shows success and finishes
 * the activity, or shows the error toast if the call throws.
 */
package com.valrera.petpal.activity.square

import com.valrera.petpal.core.entity.square.RequestAddNoteNetEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * RequestAddNoteNetEntity -> Unit 的 saveDraftToNet 草稿保存接口
 */
suspend fun saveDraftToNet(activity: AddNoteVideoActivity, draftRequest: RequestAddNoteNetEntity) {
    try {
        val string: String? = activity.addNoteViewModel.obtainSaveOrUpdateDraftFromNet(draftRequest)
        withContext(Dispatchers.Main) {
            showDraftSavedAndFinish(activity)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            showDraftSaveError(e, activity)
        }
    }
}
