/*
 * Declares one method that receives a LoginPhoneFragment instance to be injected.
 */
package com.valrera.petpal.ui_feature.user;

public interface LoginPhoneFragment_GeneratedInjector {
  void injectLoginPhoneFragment(LoginPhoneFragment unsafeCastUnused);
}
