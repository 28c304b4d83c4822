/*
 * Holds ReportNetViewModel's fully qualified name as a string key, plus a null field typed to that
 * class.
 */
package com.valrera.petpal.core.domain.report;

public final class ReportNetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ReportNetViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.report.ReportNetViewModel";
}
