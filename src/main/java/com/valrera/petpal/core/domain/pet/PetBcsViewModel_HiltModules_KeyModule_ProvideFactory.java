/*
 * Supplies the KeyModule's constant as a Provider. get boxes the static provide result. create
 * hands out one shared instance held by InstanceHolder.
 */
package com.valrera.petpal.core.domain.pet;

import javax.inject.Provider;

public final class PetBcsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
	@Override
	public Boolean get() {
		return provide();
	}

	public static PetBcsViewModel_HiltModules_KeyModule_ProvideFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static boolean provide() {
		return PetBcsViewModel_HiltModules.KeyModule.provide();
	}

	/**
	 * INSTANCE is built once, when InstanceHolder is first initialized on first access, and the
	 * JVM's class-initialization guarantee covers concurrent callers.
	 */
	public static final class InstanceHolder {
		static final PetBcsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PetBcsViewModel_HiltModules_KeyModule_ProvideFactory();

		private InstanceHolder() {
		}
	}
}
