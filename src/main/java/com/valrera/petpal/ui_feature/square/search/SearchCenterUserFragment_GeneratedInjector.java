/*
 * Declares one method that takes a SearchCenterUserFragment for injection.
 */
package com.valrera.petpal.ui_feature.square.search;

public interface SearchCenterUserFragment_GeneratedInjector {
  void injectSearchCenterUserFragment(SearchCenterUserFragment searchCenterUserFragment);
}
