/*
 * Declares the method that injects dependencies into a PetDailyAddLogActivity.
 */
package com.valrera.petpal.activity.pet;

public interface PetDailyAddLogActivity_GeneratedInjector {
    void injectPetDailyAddLogActivity(PetDailyAddLogActivity activity);
}
