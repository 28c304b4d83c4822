/*
 * Hides the activity's progress indicator; View.GONE also frees its layout space.
 */
package com.valrera.petpal.activity.square

import android.view.View

internal fun AddNoteVideoActivity.hideVideoUploadProgress() {
  binding.progressIndicator.visibility = View.GONE
}
