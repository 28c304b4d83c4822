/*
 * Declares one method that receives an InquiryReportFragment instance to be injected.
 */
package com.valrera.petpal.ui_feature.user;

public interface InquiryReportFragment_GeneratedInjector {
  void injectInquiryReportFragment(InquiryReportFragment unsafeCastUnused);
}
