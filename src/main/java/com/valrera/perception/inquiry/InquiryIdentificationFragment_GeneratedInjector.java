/*
 * Declares the injection hook that supplies dependencies to an InquiryIdentificationFragment
 * instance.
 */
package com.valrera.perception.inquiry;

public interface InquiryIdentificationFragment_GeneratedInjector {
  void injectInquiryIdentificationFragment(InquiryIdentificationFragment fragment);
}
