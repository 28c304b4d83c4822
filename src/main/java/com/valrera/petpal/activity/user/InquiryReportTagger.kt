/*
 * Tags a view with the inquiry report at a list position, storing type "inquiry" and its id, or an
 * empty string if null, then tracks the click.
 */
package com.valrera.petpal.activity.user

import android.view.View
import com.valrera.petpal.ui_feature.user.R

class InquiryReportTagger(
    private val activity: UserReportActivity,
    private val position: Int,
    private val view: View
) {
    fun tag() {
        view.setTag(
            R.id.tv_create_report_inquiry_track31,
            mapOf(
                "type" to "inquiry",
                "id" to (activity.inquiryReportUIViewModel.getReportByPosition(position).id ?: "")
            )
        )
        // Runs after setTag, so the view already carries the map.
        activity.clickTrackerViewModel.trackClickByView(view)
    }
}
