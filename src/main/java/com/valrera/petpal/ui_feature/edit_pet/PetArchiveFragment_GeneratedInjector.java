package com.valrera.petpal.ui_feature.edit_pet;

/**
 * Injection entry point for PetArchiveFragment. Its single method fills the fragment's dependencies.
 */
public interface PetArchiveFragment_GeneratedInjector {
  void injectPetArchiveFragment(PetArchiveFragment petArchiveFragment);
}
