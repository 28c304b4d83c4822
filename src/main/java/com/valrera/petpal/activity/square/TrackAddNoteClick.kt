/*
 * Reports a click through a temporary View that carries the track48 id.
 */
package com.valrera.petpal.activity.square

import android.view.View

import com.valrera.petpal.core.resource.R

		fun AddNoteActivity.trackAddNoteClick(){
		    clickTrackerViewModel.trackClickByView(View(this).apply {
		        id =  R.id.track48
		    })
		}
