/*
 * Keeps LikeNetViewModel's qualified class name as a string and refers to its type through a
 * static field that is left null here.
 */
package com.valrera.petpal.core.domain.square.net;

public final class LikeNetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.square.net.LikeNetViewModel";

  static LikeNetViewModel keepFieldType;
}
