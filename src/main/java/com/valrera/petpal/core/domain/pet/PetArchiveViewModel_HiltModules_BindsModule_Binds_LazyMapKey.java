/*
 * Stores PetArchiveViewModel's fully qualified class name in a public static string, alongside a
 * static field declared with that type.
 */
package com.valrera.petpal.core.domain.pet;

public final class PetArchiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PetArchiveViewModel keepFieldType;

  public static String lazyClassKeyName = "com.valrera.petpal.core.domain.pet.PetArchiveViewModel";
}
