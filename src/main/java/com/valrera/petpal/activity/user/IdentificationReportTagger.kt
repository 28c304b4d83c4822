/*
 * Tags a view with the identification report at a list position, storing type "identify" and its
 * id, or an empty string if null, then tracks the click.
 */
package com.valrera.petpal.activity.user

import android.view.View
import com.valrera.petpal.ui_feature.user.R

class IdentificationReportTagger(
    private val activity: UserReportActivity,
    private val position: Int,
    private val view: View
) {
    fun tag() {
        view.setTag(
            R.id.tv_create_report_iden_track31,
            mapOf(
                "type" to "identify",
                "id" to (activity.identificationReportUIViewModel.getReportByPosition(position).id ?: "")
            )
        )
        // Runs after setTag, so the view already carries the map.
        activity.clickTrackerViewModel.trackClickByView(view)
    }
}
