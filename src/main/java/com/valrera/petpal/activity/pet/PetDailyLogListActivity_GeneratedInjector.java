/*
 * Declares how a component injects a PetDailyLogListActivity's dependencies.
 */
package com.valrera.petpal.activity.pet;

public interface PetDailyLogListActivity_GeneratedInjector {
    void injectPetDailyLogListActivity(PetDailyLogListActivity activity);
}
