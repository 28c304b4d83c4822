/*
 * Declares one method that takes a MineFragment to be injected.
 */
package com.valrera.petpal.ui_feature.mine;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
