/*
 * Declares one method that takes a PetInfoFragment to be injected.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public interface PetInfoFragment_GeneratedInjector {
  void injectPetInfoFragment(PetInfoFragment petInfoFragment);
}
