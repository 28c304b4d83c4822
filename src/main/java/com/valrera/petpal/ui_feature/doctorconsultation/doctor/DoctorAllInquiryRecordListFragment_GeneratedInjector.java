/*
 * Declares one void method that takes a DoctorAllInquiryRecordListFragment to inject.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.doctor;

public interface DoctorAllInquiryRecordListFragment_GeneratedInjector {
  void injectDoctorAllInquiryRecordListFragment(
      DoctorAllInquiryRecordListFragment doctorAllInquiryRecordListFragment);
}
