/*
 * Holds two modules for Chat48CanTalkViewModel: BindsModule declares it as a ViewModel binding,
 * and KeyModule returns a constant true marker. Private constructors prevent any of the three from
 * being instantiated.
 */
package com.valrera.petpal.core.domain.message;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "cast",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Chat48CanTalkViewModel_HiltModules {
  private Chat48CanTalkViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(Chat48CanTalkViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
