package com.valrera.petpal.core.domain.agent;

public final class AgentNetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name. Update it when renaming.
   */
  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.agent.AgentNetViewModel";

  // Only declares the view model type; never assigned.
  static AgentNetViewModel keepFieldType = null;
}
