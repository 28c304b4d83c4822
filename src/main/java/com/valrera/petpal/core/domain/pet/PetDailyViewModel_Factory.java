package com.valrera.petpal.core.domain.pet;

import unnamed.InstanceProvider;

/**
 * Builds a new PetDailyViewModel on every get(); no instance is cached.
 */
public final class PetDailyViewModel_Factory implements InstanceProvider {
	private final InstanceProvider petNetProvider;

	private PetDailyViewModel_Factory(InstanceProvider petNetProvider) {
		this.petNetProvider = petNetProvider;
	}

	@Override
	public PetDailyViewModel get() {
		// Throws ClassCastException if the provider yields something other than IPetNet.
		return newInstance((IPetNet) petNetProvider.get());
	}

	public static PetDailyViewModel_Factory create(
			InstanceProvider petNetProvider) {
		return new PetDailyViewModel_Factory(petNetProvider);
	}

	public static PetDailyViewModel newInstance(IPetNet petNet) {
		return new PetDailyViewModel(petNet);
	}
}
