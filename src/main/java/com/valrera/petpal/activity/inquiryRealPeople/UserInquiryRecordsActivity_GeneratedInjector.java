/*
 * Injection entry point for UserInquiryRecordsActivity, used by
 * Hilt_UserInquiryRecordsActivity.inject().
 */
package com.valrera.petpal.activity.inquiryRealPeople;

public interface UserInquiryRecordsActivity_GeneratedInjector {
  void injectUserInquiryRecordsActivity(UserInquiryRecordsActivity userInquiryRecordsActivity);
}
