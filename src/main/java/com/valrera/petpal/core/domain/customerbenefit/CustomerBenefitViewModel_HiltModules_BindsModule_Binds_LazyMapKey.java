/*
 * Stores CustomerBenefitViewModel's fully qualified class name as a public string key, beside a
 * static field of that type.
 */
package com.valrera.petpal.core.domain.customerbenefit;

public final class CustomerBenefitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.customerbenefit.CustomerBenefitViewModel";

  static CustomerBenefitViewModel keepFieldType;
}
