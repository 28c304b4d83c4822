package com.valrera.petpal.core.domain.pet;

import com.valrera.petpal.core.domain.user.IMyAccountRepository;

import unnamed.InstanceProvider;

/**
 * Builds a new PetViewModel on every get(), asking all three providers again each time.
 */
public final class PetViewModel_Factory implements InstanceProvider {
	private final InstanceProvider petRepositoryProvider;

	private final InstanceProvider petNetProvider;

	private final InstanceProvider myAccountRepositoryProvider;

	private PetViewModel_Factory(InstanceProvider petRepositoryProvider,
			InstanceProvider petNetProvider,
			InstanceProvider myAccountRepositoryProvider) {
		this.petRepositoryProvider = petRepositoryProvider;
		this.petNetProvider = petNetProvider;
		this.myAccountRepositoryProvider = myAccountRepositoryProvider;
	}

	@Override
	public PetViewModel get() {
		// Arguments follow newInstance's order: repository, network, account repository. Each cast
		// throws if its provider returns another type.
		return newInstance((IPetRepository) petRepositoryProvider.get(), (IPetNet) petNetProvider.get(),
				(IMyAccountRepository) myAccountRepositoryProvider.get());
	}

	public static PetViewModel_Factory create(
			InstanceProvider petRepositoryProvider, InstanceProvider petNetProvider,
			InstanceProvider myAccountRepositoryProvider) {
		return new PetViewModel_Factory(petRepositoryProvider, petNetProvider, myAccountRepositoryProvider);
	}

	public static PetViewModel newInstance(IPetRepository petRepository, IPetNet petNet,
			IMyAccountRepository myAccountRepository) {
		return new PetViewModel(petRepository, petNet, myAccountRepository);
	}
}
