/*
 * Stores the privacy agreement flag as true through the activity's global ViewModel.
 */
package com.valrera.petpal.activity.main

internal suspend fun savePrivacyAgreement(activity: MainActivity2) {
    activity.globalViewModel.savePrivacyAgreement(true)
}
