/*
 * Injection contract the Hilt component fulfils for Agent13InquiryActivity instances.
 */
package com.valrera.petpal.activity.agent;

public interface Agent13InquiryActivity_GeneratedInjector {
  void injectAgent13InquiryActivity(Agent13InquiryActivity agent13InquiryActivity);
}
