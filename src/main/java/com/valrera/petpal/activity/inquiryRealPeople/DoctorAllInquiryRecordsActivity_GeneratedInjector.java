/*
 * Injection entry point for DoctorAllInquiryRecordsActivity, called by
 * Hilt_DoctorAllInquiryRecordsActivity.inject() with the activity's component.
 */
package com.valrera.petpal.activity.inquiryRealPeople;

public interface DoctorAllInquiryRecordsActivity_GeneratedInjector {
  void injectDoctorAllInquiryRecordsActivity(DoctorAllInquiryRecordsActivity doctorAllInquiryRecordsActivity);
}
