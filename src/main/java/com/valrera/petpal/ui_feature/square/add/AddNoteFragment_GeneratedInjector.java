/*
 * Declares a single method that receives the AddNoteFragment instance to inject.
 */
package com.valrera.petpal.ui_feature.square.add;

public interface AddNoteFragment_GeneratedInjector {
  void injectAddNoteFragment(AddNoteFragment addNoteFragment);
}
