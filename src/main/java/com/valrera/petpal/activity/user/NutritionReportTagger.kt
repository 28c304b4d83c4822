/*
 * Tags a view with the nutrition report at a list position, storing type "nutrition_plan" and its
 * id, or an empty string if null, then tracks the click.
 */
package com.valrera.petpal.activity.user

import android.view.View
import com.valrera.petpal.ui_feature.user.R

class NutritionReportTagger(
    private val activity: UserReportActivity,
    private val position: Int,
    private val view: View
) {
    fun tag() {
        view.setTag(
            R.id.tv_create_report_nutrition_track31,
            mapOf(
                "type" to "nutrition_plan",
                "id" to (activity.nutritionReportUIViewModel.getReportByPosition(position).id ?: "")
            )
        )
        // Runs after setTag, so the view already carries the map.
        activity.clickTrackerViewModel.trackClickByView(view)
    }
}
