/*
 * Declares one method that performs injection into a given MainFollowPostFragment.
 */
package com.valrera.petpal.ui_feature.square.main;

public interface MainFollowPostFragment_GeneratedInjector {
  void injectMainFollowPostFragment(MainFollowPostFragment mainFollowPostFragment);
}
