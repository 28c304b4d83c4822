/*
 * Declares one method through which a MineUserCenterFavoriteFragment instance is passed for
 * injection.
 */
package com.valrera.petpal.ui_feature.square.user.mine;

public interface MineUserCenterFavoriteFragment_GeneratedInjector {
  void injectMineUserCenterFavoriteFragment(MineUserCenterFavoriteFragment mineUserCenterFavoriteFragment);
}
