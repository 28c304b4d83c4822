/*
 * Builds PetBcsViewModel instances from a javax.inject.Provider. create wraps a provider of the
 * network dependency. Each get call pulls an IPetNet from it and passes it to newInstance, which
 * can also be called directly with an IPetNet.
 */
package com.valrera.petpal.core.domain.pet;

import javax.inject.Provider;

public final class PetBcsViewModel_Factory implements Provider {
	/**
	 * Raw Provider whose result is cast to IPetNet in get, so a provider of another type fails
	 * with ClassCastException only when get runs, not at create.
	 */
	private final Provider petNetProvider;

	private PetBcsViewModel_Factory(Provider petNetProvider) {
		this.petNetProvider = petNetProvider;
	}

	@Override
	public PetBcsViewModel get() {
		// The provider is asked again on every call, so whether view models share one IPetNet
		// depends on how that provider is scoped.
		return newInstance((IPetNet) petNetProvider.get());
	}

	public static PetBcsViewModel_Factory create(
			Provider petNetProvider) {
		return new PetBcsViewModel_Factory(petNetProvider);
	}

	public static PetBcsViewModel newInstance(IPetNet petNet) {
		return new PetBcsViewModel(petNet);
	}
}
