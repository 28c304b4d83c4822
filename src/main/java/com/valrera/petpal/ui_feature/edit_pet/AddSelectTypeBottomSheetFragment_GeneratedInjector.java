/*
 * Declares one method through which dependencies are injected into an
 * AddSelectTypeBottomSheetFragment.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public interface AddSelectTypeBottomSheetFragment_GeneratedInjector {
  void injectAddSelectTypeBottomSheetFragment(AddSelectTypeBottomSheetFragment fragment);
}
