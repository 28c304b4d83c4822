/*
 * Builds CustomerBenefitViewModel objects from one IMemberNet provider. create wraps the provider.
 * Each get draws one IMemberNet from it and passes it to newInstance, which calls the constructor
 * and can also be used directly.
 */
package com.valrera.petpal.core.domain.customerbenefit;

import com.valrera.petpal.core.domain.member.IMemberNet;

import javax.inject.Provider;

public final class CustomerBenefitViewModel_Factory implements Provider<CustomerBenefitViewModel> {
  private final Provider<IMemberNet> memberNetProvider;

  private CustomerBenefitViewModel_Factory(Provider<IMemberNet> memberNetProvider) {
    this.memberNetProvider = memberNetProvider;
  }

  @Override
  public CustomerBenefitViewModel get() {
    return newInstance(memberNetProvider.get());
  }

  public static CustomerBenefitViewModel_Factory create(Provider<IMemberNet> memberNetProvider) {
    return new CustomerBenefitViewModel_Factory(memberNetProvider);
  }

  public static CustomerBenefitViewModel newInstance(IMemberNet memberNet) {
    return new CustomerBenefitViewModel(memberNet);
  }
}
