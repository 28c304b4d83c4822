/*
 * Declares the hook that injects an InquiryBodyPartEnterFragment's dependencies.
 */
package com.valrera.perception.inquiry;

public interface InquiryBodyPartEnterFragment_GeneratedInjector {
   void injectInquiryBodyPartEnterFragment(InquiryBodyPartEnterFragment fragment);
}
