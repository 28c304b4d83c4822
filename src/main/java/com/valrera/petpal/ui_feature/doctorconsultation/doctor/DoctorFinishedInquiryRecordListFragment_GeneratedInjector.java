/*
 * Declares one void method that takes a DoctorFinishedInquiryRecordListFragment to inject.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.doctor;

public interface DoctorFinishedInquiryRecordListFragment_GeneratedInjector {
  void injectDoctorFinishedInquiryRecordListFragment(
      DoctorFinishedInquiryRecordListFragment doctorFinishedInquiryRecordListFragment);
}
