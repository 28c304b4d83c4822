/*
 * Declares one method that takes a PetEncyclopediaCommentFragment for injection.
 */
package com.valrera.petpal.ui_feature.square.petencyclopedia;

public interface PetEncyclopediaCommentFragment_GeneratedInjector {
  void injectPetEncyclopediaCommentFragment(
      PetEncyclopediaCommentFragment petEncyclopediaCommentFragment);
}
