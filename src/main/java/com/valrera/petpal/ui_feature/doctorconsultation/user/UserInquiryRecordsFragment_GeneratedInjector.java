/*
 * Declares one method through which dependencies are injected into a UserInquiryRecordsFragment.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.user;

public interface UserInquiryRecordsFragment_GeneratedInjector {
  void injectUserInquiryRecordsFragment(UserInquiryRecordsFragment fragment);
}
