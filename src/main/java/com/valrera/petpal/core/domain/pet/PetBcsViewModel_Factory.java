package com.valrera.petpal.core.domain.pet;

import unnamed.InstanceProvider;

/**
 * Builds a new PetBcsViewModel on every get(); no instance is cached.
 */
public final class PetBcsViewModel_Factory implements InstanceProvider {
	private final InstanceProvider petNetProvider;

	private PetBcsViewModel_Factory(InstanceProvider petNetProvider) {
		this.petNetProvider = petNetProvider;
	}

	@Override
	public PetBcsViewModel get() {
		// Throws ClassCastException if the provider yields something other than IPetNet.
		return newInstance((IPetNet) petNetProvider.get());
	}

	public static PetBcsViewModel_Factory create(
			InstanceProvider petNetProvider) {
		return new PetBcsViewModel_Factory(petNetProvider);
	}

	public static PetBcsViewModel newInstance(IPetNet petNet) {
		return new PetBcsViewModel(petNet);
	}
}
