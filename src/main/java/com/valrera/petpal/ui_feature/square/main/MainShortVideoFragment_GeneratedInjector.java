/*
 * Declares one method that takes a MainShortVideoFragment for injection.
 */
package com.valrera.petpal.ui_feature.square.main;

public interface MainShortVideoFragment_GeneratedInjector {
  void injectMainShortVideoFragment(MainShortVideoFragment mainShortVideoFragment);
}
