/*
 * Component contract for injecting dependencies into PetDailyEditLogActivity.
 */
package com.valrera.petpal.activity.pet;

public interface PetDailyEditLogActivity_GeneratedInjector {
  void injectPetDailyEditLogActivity(PetDailyEditLogActivity activity);
}
