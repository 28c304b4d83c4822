/*
 * Declares one method that takes a CancelAccountFragment to be injected.
 */
package com.valrera.petpal.ui_feature.mine;

public interface CancelAccountFragment_GeneratedInjector {
  void injectCancelAccountFragment(CancelAccountFragment cancelAccountFragment);
}
