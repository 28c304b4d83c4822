/*
 * Names PaymentViewModel twice: through keepFieldType's declared type and as a hardcoded
 * qualified-name string.
 */
package com.valrera.petpal.core.domain.payment;

public final class PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PaymentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.payment.PaymentViewModel";
}
