package com.valrera.petpal.activity.perception;

/**
 * Called at most once per instance, from Hilt_PetInquiryAnalyzeActivity.inject().
 */
public interface PetInquiryAnalyzeActivity_GeneratedInjector {
    void injectPetInquiryAnalyzeActivity(PetInquiryAnalyzeActivity petInquiryAnalyzeActivity);
}
