/*
 * Declares one method through which dependencies are injected into an AddPetLogFragment.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public interface AddPetLogFragment_GeneratedInjector {
  void injectAddPetLogFragment(AddPetLogFragment fragment);
}
