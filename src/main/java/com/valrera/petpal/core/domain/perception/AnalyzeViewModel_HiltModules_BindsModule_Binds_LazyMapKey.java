/*
 * Names AnalyzeViewModel twice: through keepFieldType's declared type and as a hardcoded
 * qualified-name string.
 */
package com.valrera.petpal.core.domain.perception;

public final class AnalyzeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AnalyzeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.perception.AnalyzeViewModel";
}
