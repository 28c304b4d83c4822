/*
 * Stores AgentViewModel's fully qualified class name as a static string, used as the BindsModule
 * binding's lazy map key.
 */
package com.valrera.petpal.core.domain.agent;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AgentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AgentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.agent.AgentViewModel";
}
