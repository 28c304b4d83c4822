/*
 * Builds PetDailyViewModel instances. create stores a provider of IPetNet, and each get call
 * fetches an IPetNet from it and forwards it to newInstance, which callers may also use directly.
 */
package com.valrera.petpal.core.domain.pet;

import javax.inject.Provider;

public final class PetDailyViewModel_Factory implements Provider {
	/**
	 * Untyped Provider, so a wrong element type surfaces as a ClassCastException inside get rather
	 * than at construction.
	 */
	private final Provider petNetProvider;

	private PetDailyViewModel_Factory(Provider petNetProvider) {
		this.petNetProvider = petNetProvider;
	}

	@Override
	public PetDailyViewModel get() {
		// Fetches from the provider on each call, so sharing of IPetNet between instances follows
		// the provider's scoping.
		return newInstance((IPetNet) petNetProvider.get());
	}

	public static PetDailyViewModel_Factory create(
			Provider petNetProvider) {
		return new PetDailyViewModel_Factory(petNetProvider);
	}

	public static PetDailyViewModel newInstance(IPetNet petNet) {
		return new PetDailyViewModel(petNet);
	}
}
