/*
 * Groups two nested holders for CustomerBenefitViewModel. BindsModule declares it as a ViewModel
 * binding, and KeyModule's provide always returns true. Both have private constructors, which stop
 * outside instantiation.
 */
package com.valrera.petpal.core.domain.customerbenefit;

import androidx.lifecycle.ViewModel;

public final class CustomerBenefitViewModel_HiltModules {
  private CustomerBenefitViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CustomerBenefitViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
