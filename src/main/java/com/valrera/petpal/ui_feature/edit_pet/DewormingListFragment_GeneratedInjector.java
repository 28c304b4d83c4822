/*
 * Single hook through which a DewormingListFragment receives its injected fields.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public interface DewormingListFragment_GeneratedInjector {
	void injectDewormingListFragment(DewormingListFragment dewormingListFragment);
}
