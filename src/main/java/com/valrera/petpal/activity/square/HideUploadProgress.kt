/*
 * Hides AddNoteActivity's progress indicator by setting it GONE, so it also takes no layout space.
 */
package com.valrera.petpal.activity.square

import android.view.View

private fun AddNoteActivity.hideUploadProgress() {
    binding.progressIndicator.visibility = View.GONE
}
