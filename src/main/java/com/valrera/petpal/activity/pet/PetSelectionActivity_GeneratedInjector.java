package com.valrera.petpal.activity.pet;

/**
 * Injector type that Hilt_PetSelectionActivity casts its component to before injecting.
 */
public interface PetSelectionActivity_GeneratedInjector {
  void injectPetSelectionActivity(PetSelectionActivity activity);
}
