/*
 * Stores the fully qualified name of SystemStateViewModel as a plain string key, alongside a
 * static field whose declared type is that class.
 */
package com.valrera.petpal.os.safearea;

public final class SystemStateViewModel_HiltModules_KeyModule_Provide_LazyMapKey{
  @SuppressWarnings("unused")
  static SystemStateViewModel keepFieldType;

  @SuppressWarnings("unused")
  public static String lazyClassKeyName = "com.valrera.petpal.os.safearea.SystemStateViewModel";
}
