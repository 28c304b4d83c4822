package com.valrera.petpal.activity.inquiryRealPeople

import android.app.Activity
import android.content.Intent
import com.valrera.petpal.activity.message.petai.InquiryHistoryDetailActivity
import com.valrera.petpal.activity.message.petai.ReceivePatientsActivity
import com.valrera.petpal.core.domain.doctorconsultation.InquiryHistoryDetailRouteConst

/**
 * Opens a finished inquiry's read-only history; the extras are the ones InquiryHistoryDetailActivity
 * reads (InquiryHistoryDetailRouteConst).
 */
fun Activity.toInquiryHistoryDetailActivity(medicalId: String, endTime: String?) {
    val intent = Intent(this, InquiryHistoryDetailActivity::class.java)
    intent.putExtra(InquiryHistoryDetailRouteConst.EXTRA_MEDICAL_ID, medicalId)
    intent.putExtra(InquiryHistoryDetailRouteConst.EXTRA_END_TIME, endTime)
    startActivity(intent)
}

/** Opens the doctor's live session with [userId]; ReceivePatientsActivity reads it as "chatPrivateUserId". */
fun Activity.toReceivePatientsActivity(userId: String?) {
    val intent = Intent(this, ReceivePatientsActivity::class.java)
    intent.putExtra("chatPrivateUserId", userId)
    startActivity(intent)
}
