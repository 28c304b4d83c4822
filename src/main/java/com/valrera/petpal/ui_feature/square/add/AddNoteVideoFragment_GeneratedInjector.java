/*
 * Declares a single method that receives the AddNoteVideoFragment instance to inject.
 */
package com.valrera.petpal.ui_feature.square.add;

public interface AddNoteVideoFragment_GeneratedInjector {
  void injectAddNoteVideoFragment(AddNoteVideoFragment addNoteVideoFragment);
}
