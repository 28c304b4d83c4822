/*
 * Declares one method that receives a BindPhoneFragment instance to be injected.
 */
package com.valrera.petpal.ui_feature.user;

public interface BindPhoneFragment_GeneratedInjector {
  void injectBindPhoneFragment(BindPhoneFragment unsafeCastUnused);
}
