/*
 * Exposes ThirdViewModel_HiltModules.KeyModule.provide() as a Provider of Boolean, so get() and
 * the static provide() both return its constant true. create() does not allocate and always hands
 * back the single instance kept in InstanceHolder.
 */
package com.valrera.petpal.core.domain.third;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ThirdViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThirdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThirdViewModel_HiltModules.KeyModule.provide();
  }

  // A nested holder class defers creating INSTANCE until create() first touches it, and the JVM's
  // class initialization makes that creation happen once.
  public static final class InstanceHolder {
    static final ThirdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThirdViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
