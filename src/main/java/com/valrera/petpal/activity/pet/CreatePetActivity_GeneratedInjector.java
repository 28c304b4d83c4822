package com.valrera.petpal.activity.pet;

/**
 * Called at most once per instance, from Hilt_CreatePetActivity.inject().
 */
public interface CreatePetActivity_GeneratedInjector {
    void injectCreatePetActivity(CreatePetActivity createPetActivity);
}
