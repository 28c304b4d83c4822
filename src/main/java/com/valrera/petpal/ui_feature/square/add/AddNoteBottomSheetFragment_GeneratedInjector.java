/*
 * Declares a single method that receives the AddNoteBottomSheetFragment instance to inject.
 */
package com.valrera.petpal.ui_feature.square.add;

public interface AddNoteBottomSheetFragment_GeneratedInjector {
  void injectAddNoteBottomSheetFragment(AddNoteBottomSheetFragment addNoteBottomSheetFragment);
}
