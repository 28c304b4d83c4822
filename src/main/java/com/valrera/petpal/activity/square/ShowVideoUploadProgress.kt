/*
 * Makes the progress indicator visible; hideVideoUploadProgress sets it back to gone.
 */
package com.valrera.petpal.activity.square

import android.view.View

internal fun AddNoteVideoActivity.showVideoUploadProgress() {
  binding.progressIndicator.visibility = View.VISIBLE
}
