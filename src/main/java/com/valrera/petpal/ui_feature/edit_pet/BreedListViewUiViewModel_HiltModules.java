/*
 * Hilt bindings for BreedListViewUiViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule.provide always returns true.
 */
package com.valrera.petpal.ui_feature.edit_pet;

import androidx.lifecycle.ViewModel;

public final class BreedListViewUiViewModel_HiltModules {

	private BreedListViewUiViewModel_HiltModules() {
	}

	public abstract static class BindsModule {
		private BindsModule() {
		}

		public abstract ViewModel binds(BreedListViewUiViewModel viewModel);
	}

	public static final class KeyModule {
		private KeyModule() {
		}

		public static boolean provide() {
			return true;
		}
	}

}
