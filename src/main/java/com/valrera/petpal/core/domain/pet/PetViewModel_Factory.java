/*
 * Builds PetViewModel from three providers: a pet repository, the pet network, and the account
 * repository. create stores them. Each get call fetches one value from each provider, casts it,
 * and passes all three to newInstance in the constructor's order.
 */
package com.valrera.petpal.core.domain.pet;

import com.valrera.petpal.core.domain.user.IMyAccountRepository;

import javax.inject.Provider;

public final class PetViewModel_Factory implements Provider {
	private final Provider petRepositoryProvider;

	private final Provider petNetProvider;

	private final Provider myAccountRepositoryProvider;

	private PetViewModel_Factory(Provider petRepositoryProvider,
			Provider petNetProvider,
			Provider myAccountRepositoryProvider) {
		this.petRepositoryProvider = petRepositoryProvider;
		this.petNetProvider = petNetProvider;
		this.myAccountRepositoryProvider = myAccountRepositoryProvider;
	}

	@Override
	public PetViewModel get() {
		// The providers are queried left to right: repository, then network, then account. A cast
		// failure on one provider stops the build before the later providers are asked.
		return newInstance((IPetRepository) petRepositoryProvider.get(), (IPetNet) petNetProvider.get(),
				(IMyAccountRepository) myAccountRepositoryProvider.get());
	}

	public static PetViewModel_Factory create(
			Provider petRepositoryProvider, Provider petNetProvider,
			Provider myAccountRepositoryProvider) {
		return new PetViewModel_Factory(petRepositoryProvider, petNetProvider, myAccountRepositoryProvider);
	}

	/**
	 * Argument order must match PetViewModel's constructor: repository, network, account.
	 */
	public static PetViewModel newInstance(IPetRepository petRepository, IPetNet petNet,
			IMyAccountRepository myAccountRepository) {
		return new PetViewModel(petRepository, petNet, myAccountRepository);
	}
}
