/*
 * Nests two holders tied to SwitchPetUiViewModel: BindsModule declares an abstract method that
 * takes one and returns it typed as ViewModel, and KeyModule.provide always returns true.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import androidx.lifecycle.ViewModel;

public final class SwitchPetUiViewModel_HiltModules {
	private SwitchPetUiViewModel_HiltModules() {
	}

	public static abstract class BindsModule {
		private BindsModule() {
		}

		public abstract ViewModel binds(SwitchPetUiViewModel switchPetUiViewModel);
	}

	public static final class KeyModule {
		public static boolean provide() {
			return true;
		}

		private KeyModule() {
		}
	}
}
