/*
 * Declares one method that takes a SearchCenterNoteFragment for injection.
 */
package com.valrera.petpal.ui_feature.square.search;

public interface SearchCenterNoteFragment_GeneratedInjector {
  void injectSearchCenterNoteFragment(SearchCenterNoteFragment searchCenterNoteFragment);
}
