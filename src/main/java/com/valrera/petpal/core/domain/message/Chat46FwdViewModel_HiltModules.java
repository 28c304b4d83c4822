/*
 * Groups two modules for Chat46FwdViewModel: BindsModule declares it as a ViewModel binding, and
 * KeyModule supplies a constant true marker. Private constructors keep all three classes from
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
public final class Chat46FwdViewModel_HiltModules {
  private Chat46FwdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(Chat46FwdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
