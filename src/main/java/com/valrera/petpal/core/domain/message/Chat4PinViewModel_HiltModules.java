/*
 * Holds two modules for Chat4PinViewModel: BindsModule declares it as a ViewModel binding, and
 * KeyModule yields a constant true marker. Private constructors stop all three classes from being
 * instantiated.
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
public final class Chat4PinViewModel_HiltModules {
  private Chat4PinViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(Chat4PinViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
