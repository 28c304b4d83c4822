/*
 * Declares one method that receives an IdentificationReportFragment instance to be injected.
 */
package com.valrera.petpal.ui_feature.user;

public interface IdentificationReportFragment_GeneratedInjector {
  void injectIdentificationReportFragment(IdentificationReportFragment unsafeCastUnused);
}
