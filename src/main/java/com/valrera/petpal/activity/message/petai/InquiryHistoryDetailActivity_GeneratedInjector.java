package com.valrera.petpal.activity.message.petai;

/**
 * The Hilt injector for InquiryHistoryDetailActivity
 */
public interface InquiryHistoryDetailActivity_GeneratedInjector {
    /**
     * The component from generatedComponent() must implement this, or injection fails.
     */
    void injectInquiryHistoryDetailActivity(InquiryHistoryDetailActivity activity);
}
