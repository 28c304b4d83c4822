/*
 * Declares one method that receives a MineUserCenterDraftFragment instance for injection.
 */
package com.valrera.petpal.ui_feature.square.user.mine;

public interface MineUserCenterDraftFragment_GeneratedInjector {
  void injectMineUserCenterDraftFragment(MineUserCenterDraftFragment mineUserCenterDraftFragment);
}
