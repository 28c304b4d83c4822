/*
 * Declares the single method through which dependencies are injected into HomeFragment.
 */
package com.valrera.petpal.ui_feature.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
