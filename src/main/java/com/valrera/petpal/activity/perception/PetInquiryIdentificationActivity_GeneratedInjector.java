package com.valrera.petpal.activity.perception;

/**
 * Called at most once per instance, from Hilt_PetInquiryIdentificationActivity.inject().
 */
public interface PetInquiryIdentificationActivity_GeneratedInjector {
    void injectPetInquiryIdentificationActivity(PetInquiryIdentificationActivity petInquiryIdentificationActivity);
}
