/*
 * Declares the single method through which dependencies are injected into HomeMoreFragment.
 */
package com.valrera.petpal.ui_feature.home;

public interface HomeMoreFragment_GeneratedInjector {
  void injectHomeMoreFragment(HomeMoreFragment homeMoreFragment);
}
