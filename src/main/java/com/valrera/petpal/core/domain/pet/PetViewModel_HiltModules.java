/*
 * Groups KeyModule, whose provide returns the constant true, and BindsModule, whose abstract binds
 * declares PetViewModel as a ViewModel.
 */
package com.valrera.petpal.core.domain.pet;

import androidx.lifecycle.ViewModel;

public final class PetViewModel_HiltModules {
	private PetViewModel_HiltModules() {
	}

	public static final class KeyModule {
		private KeyModule() {
		}

		public static boolean provide() {
			return true;
		}
	}

	public abstract static class BindsModule {
		private BindsModule() {
		}

		public abstract ViewModel
		binds(PetViewModel vm);
	}
}
