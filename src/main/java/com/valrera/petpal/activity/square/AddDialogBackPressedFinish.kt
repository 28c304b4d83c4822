/*
 * Runs the given suspend callback if present, otherwise finishes the activity.
 */
package com.valrera.petpal.activity.square

		suspend fun AddNoteActivity.handleBackPressedFinish(onFinish: (suspend () -> Unit)?) {
		    if (onFinish != null) {
		        onFinish.invoke()
		    } else {
		        finish()
		    }
		}
