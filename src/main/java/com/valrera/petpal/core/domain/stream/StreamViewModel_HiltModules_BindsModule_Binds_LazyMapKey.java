package com.valrera.petpal.core.domain.stream;

/**
 * Key equals the view model's fully qualified name; moving the class needs it updated.
 */
public final class StreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Need to reference target ViewModel so Proguard doesn't remove.
  static StreamViewModel keepFieldType;

  /**
   * Keeps track of the key used to associate the ViewModel in {@link
   * StreamViewModel_HiltModules.BindsModule#binds}.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.stream.StreamViewModel";
}
