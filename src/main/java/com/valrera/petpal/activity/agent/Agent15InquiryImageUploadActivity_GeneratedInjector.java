/*
 * Hilt component interface through which Agent15InquiryImageUploadActivity receives its injected
 * members.
 */
package com.valrera.petpal.activity.agent;

public interface Agent15InquiryImageUploadActivity_GeneratedInjector {
  void injectAgent15InquiryImageUploadActivity(
      Agent15InquiryImageUploadActivity agent15InquiryImageUploadActivity);
}
