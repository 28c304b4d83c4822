/*
 * Injection entry point for DoctorUserInquiryRecordsActivity, called by
 * Hilt_DoctorUserInquiryRecordsActivity.inject() with the activity's component.
 */
package com.valrera.petpal.activity.inquiryRealPeople;

public interface DoctorUserInquiryRecordsActivity_GeneratedInjector {
  void injectDoctorUserInquiryRecordsActivity(DoctorUserInquiryRecordsActivity doctorUserInquiryRecordsActivity);
}
