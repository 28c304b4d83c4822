/*
 * Declares one method that takes a SearchCenterEnterFragment for injection.
 */
package com.valrera.petpal.ui_feature.square.search;

public interface SearchCenterEnterFragment_GeneratedInjector {
  void injectSearchCenterEnterFragment(SearchCenterEnterFragment searchCenterEnterFragment);
}
