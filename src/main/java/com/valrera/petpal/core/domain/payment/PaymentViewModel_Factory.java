/*
 * Builds PaymentViewModel instances on demand. create wraps a Provider of IPaymentAction, and each
 * get() pulls a dependency from it and passes it through newInstance.
 */
package com.valrera.petpal.core.domain.payment;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Provider<PaymentViewModel> {
  private final Provider<IPaymentAction> paymentActionProvider;

  private PaymentViewModel_Factory(Provider<IPaymentAction> paymentActionProvider) {
    this.paymentActionProvider = paymentActionProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Asks the provider again on every call, so whether instances share one IPaymentAction depends
    // on that provider.
    return newInstance(paymentActionProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<IPaymentAction> paymentActionProvider) {
    return new PaymentViewModel_Factory(paymentActionProvider);
  }

  public static PaymentViewModel newInstance(IPaymentAction paymentAction) {
    return new PaymentViewModel(paymentAction);
  }
}
