/*
 * Component-side injection entry point for PetArchiveActivity instances.
 */
package com.valrera.petpal.activity.pet;

public interface PetArchiveActivity_GeneratedInjector {
  void injectPetArchiveActivity(PetArchiveActivity activity);
}
