package com.valrera.petpal.core.domain.call;

public final class VoiceCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name. Update it when renaming.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.call.VoiceCallViewModel";

  // Only declares the view model type; never assigned.
  static VoiceCallViewModel keepFieldType = null;
}
