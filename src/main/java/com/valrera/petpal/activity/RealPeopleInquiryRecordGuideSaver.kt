/*
 * Suspends while the activity's global repository records that the guide was shown.
 */
package com.valrera.petpal.activity

class RealPeopleInquiryRecordGuideSaver(
    private val activity: Base29UiDialogActivity,
) {
    suspend fun save() {
        activity.globalRepository.saveRealPeopleInquiryRecordGuideShown()
    }
}
