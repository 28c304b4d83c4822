/*
 * Exposes the GroupMemberCacheViewModel key flag as a Provider whose get always yields true, boxed
 * from the KeyModule's provide.
 */
package com.valrera.petpal.core.domain.group;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GroupMemberCacheViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GroupMemberCacheViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupMemberCacheViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder is initialized on the first create call, so INSTANCE is built lazily and
  // only once.
  public static final class InstanceHolder {
    static final GroupMemberCacheViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupMemberCacheViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
