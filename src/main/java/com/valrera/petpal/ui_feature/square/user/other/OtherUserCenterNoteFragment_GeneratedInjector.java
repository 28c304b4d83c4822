/*
 * Declares the single member-injection method Hilt uses for an OtherUserCenterNoteFragment.
 */
package com.valrera.petpal.ui_feature.square.user.other;

public interface OtherUserCenterNoteFragment_GeneratedInjector {
  void injectOtherUserCenterNoteFragment(OtherUserCenterNoteFragment otherUserCenterNoteFragment);
}
