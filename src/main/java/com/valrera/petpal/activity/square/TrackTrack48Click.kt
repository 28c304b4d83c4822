/*
 * Reports a click to the click tracker using a throwaway View given the track48 resource id.
 */
package com.valrera.petpal.activity.square

import android.view.View
import com.valrera.petpal.core.resource.R

/**
 * 无参无返回 的 trackTrack48Click
 */
suspend fun trackTrack48Click(activity: AddNoteVideoActivity) {
    activity.clickTrackerViewModel.trackClickByView(
        View(activity).also { it.id = R.id.track48 }
    )
}
