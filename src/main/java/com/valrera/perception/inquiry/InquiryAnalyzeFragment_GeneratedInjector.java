/*
 * Declares the hook that injects an InquiryAnalyzeFragment's dependencies.
 */
package com.valrera.perception.inquiry;

public interface InquiryAnalyzeFragment_GeneratedInjector {
   void injectInquiryAnalyzeFragment(InquiryAnalyzeFragment fragment);
}
