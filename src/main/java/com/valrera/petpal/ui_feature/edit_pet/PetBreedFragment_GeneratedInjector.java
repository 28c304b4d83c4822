package com.valrera.petpal.ui_feature.edit_pet;

/**
 * Injection entry point for PetBreedFragment. Its single method fills the fragment's dependencies.
 */
public interface PetBreedFragment_GeneratedInjector {
  void injectPetBreedFragment(PetBreedFragment petBreedFragment);
}
