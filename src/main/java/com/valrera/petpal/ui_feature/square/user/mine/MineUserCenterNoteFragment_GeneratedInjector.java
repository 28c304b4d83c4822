/*
 * Declares one method that receives a MineUserCenterNoteFragment instance for injection.
 */
package com.valrera.petpal.ui_feature.square.user.mine;

public interface MineUserCenterNoteFragment_GeneratedInjector {
  void injectMineUserCenterNoteFragment(MineUserCenterNoteFragment mineUserCenterNoteFragment);
}
