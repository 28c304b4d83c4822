/*
 * Holds the same MemberViewModel name key, plus a static field of that type with no initializer,
 * so it starts as null.
 */
package com.valrera.petpal.core.domain.member;

public final class MemberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.valrera.petpal.core.domain.member.MemberViewModel";

  static MemberViewModel keepFieldType;
}
