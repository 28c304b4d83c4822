/*
 * Single hook through which a CreatePetFragment receives its injected fields.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public interface CreatePetFragment_GeneratedInjector {
	void injectCreatePetFragment(CreatePetFragment createPetFragment);
}
