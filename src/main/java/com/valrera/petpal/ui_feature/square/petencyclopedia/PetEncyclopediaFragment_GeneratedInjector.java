/*
 * Declares one method that takes a PetEncyclopediaFragment for injection.
 */
package com.valrera.petpal.ui_feature.square.petencyclopedia;

public interface PetEncyclopediaFragment_GeneratedInjector {
  void injectPetEncyclopediaFragment(PetEncyclopediaFragment petEncyclopediaFragment);
}
