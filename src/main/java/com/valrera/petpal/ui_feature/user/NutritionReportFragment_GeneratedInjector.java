/*
 * Declares one method that receives a NutritionReportFragment instance to be injected.
 */
package com.valrera.petpal.ui_feature.user;

public interface NutritionReportFragment_GeneratedInjector {
  void injectNutritionReportFragment(NutritionReportFragment unsafeCastUnused);
}
