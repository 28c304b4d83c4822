/*
 * Stores the same CustomerBenefitViewModel class-name key as its binds counterpart, beside a
 * static field of that type.
 */
package com.valrera.petpal.core.domain.customerbenefit;

public final class CustomerBenefitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.customerbenefit.CustomerBenefitViewModel";

  static CustomerBenefitViewModel keepFieldType;
}
