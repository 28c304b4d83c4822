/*
 * Injection entry point a component provides for PetDailyEnterActivity.
 */
package com.valrera.petpal.activity.pet;

public interface PetDailyEnterActivity_GeneratedInjector {
  void injectPetDailyEnterActivity(PetDailyEnterActivity activity);
}
