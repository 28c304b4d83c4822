package com.valrera.petpal.activity.perception;

/**
 * Called at most once per instance, from Hilt_PetIdentificationActivity.inject().
 */
public interface PetIdentificationActivity_GeneratedInjector {
    void injectPetIdentificationActivity(PetIdentificationActivity petIdentificationActivity);
}
