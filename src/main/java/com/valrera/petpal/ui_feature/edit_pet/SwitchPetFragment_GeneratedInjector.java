/*
 * Declares one method that accepts a SwitchPetFragment, and implementers decide what it receives.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public interface SwitchPetFragment_GeneratedInjector {
  void injectSwitchPetFragment(SwitchPetFragment paramSwitchPetFragment);
}
