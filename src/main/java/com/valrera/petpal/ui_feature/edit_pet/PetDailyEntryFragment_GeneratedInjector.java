package com.valrera.petpal.ui_feature.edit_pet;

/**
 * Injection entry point for PetDailyEntryFragment. Its single method fills the fragment's dependencies.
 */
public interface PetDailyEntryFragment_GeneratedInjector {
  void injectPetDailyEntryFragment(PetDailyEntryFragment petDailyEntryFragment);
}
