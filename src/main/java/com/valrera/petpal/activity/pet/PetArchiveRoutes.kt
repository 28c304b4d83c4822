package com.valrera.petpal.activity.pet

import android.app.Activity
import android.content.Intent

/**
 * Opens the pet form from the pet archive to create a pet; once created, CreatePetActivity goes back
 * to the archive of the new pet (EXTRA_RETURN_ARCHIVE_AFTER_CREATE).
 */
fun Activity.toPetArchiveCreateOrEditActivity() {
    val intent = Intent(this, CreatePetActivity::class.java)
    intent.putExtra(CreatePetActivity.EXTRA_RETURN_ARCHIVE_AFTER_CREATE, true)
    startActivity(intent)
}

/** Opens the medical record confirm page; [fromSource] tells it which page opened it (e.g. "from_detail"). */
fun Activity.toMedicalRecordConfirmActivity(medicalRecordId: String, fromSource: String? = null) {
    val intent = Intent(this, MedicalRecordConfirmActivity::class.java)
    intent.putExtra(MedicalRecordConfirmActivity.EXTRA_MEDICAL_RECORD_ID, medicalRecordId)
    intent.putExtra(MedicalRecordConfirmActivity.EXTRA_FROM_SOURCE, fromSource)
    startActivity(intent)
}

/** Opens the medical record detail page. */
fun Activity.toMedicalRecordDetailActivity(medicalRecordId: String) {
    val intent = Intent(this, MedicalRecordDetailActivity::class.java)
    intent.putExtra(MedicalRecordDetailActivity.EXTRA_MEDICAL_RECORD_ID, medicalRecordId)
    startActivity(intent)
}
