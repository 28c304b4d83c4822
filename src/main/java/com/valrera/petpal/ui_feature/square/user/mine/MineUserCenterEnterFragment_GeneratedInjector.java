/*
 * Declares one method that receives a MineUserCenterEnterFragment instance for injection.
 */
package com.valrera.petpal.ui_feature.square.user.mine;

public interface MineUserCenterEnterFragment_GeneratedInjector {
  void injectMineUserCenterEnterFragment(MineUserCenterEnterFragment mineUserCenterEnterFragment);
}
