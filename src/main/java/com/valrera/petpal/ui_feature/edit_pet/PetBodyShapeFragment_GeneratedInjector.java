package com.valrera.petpal.ui_feature.edit_pet;

/**
 * Member-injection entry point for the fragment, implemented by the generated component.
 */
public interface PetBodyShapeFragment_GeneratedInjector {
  void injectPetBodyShapeFragment(
      PetBodyShapeFragment petBodyShapeFragment);
}
