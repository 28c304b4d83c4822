package com.valrera.petpal.ui_feature.edit_pet;

/**
 * Member-injection entry point for the fragment, implemented by the generated component.
 */
public interface PetBodyResultFragment_GeneratedInjector {
  void injectPetBodyResultFragment(
      PetBodyResultFragment petBodyResultFragment);
}
