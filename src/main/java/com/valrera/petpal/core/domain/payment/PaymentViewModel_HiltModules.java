/*
 * Holds two nested holders for registering PaymentViewModel: BindsModule exposes it as a plain
 * ViewModel, and KeyModule supplies a constant flag.
 */
package com.valrera.petpal.core.domain.payment;

import androidx.lifecycle.ViewModel;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PaymentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; nothing else is read here.
     */
    public static boolean provide() {return true;}
  }
}
