/*
 * Pairs the view model's fully qualified class name string with a static field typed as that
 * class.
 */
package com.valrera.petpal.core.domain.viewmodel;

public final class Base17ActivityLifecycleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static Base17ActivityLifecycleViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.viewmodel.Base17ActivityLifecycleViewModel";
}
