/*
 * Makes AddNoteActivity's progress indicator appear by setting its visibility to VISIBLE.
 */
package com.valrera.petpal.activity.square

import android.view.View

private fun AddNoteActivity.showUploadProgress() {
    binding.progressIndicator.visibility = View.VISIBLE
}
