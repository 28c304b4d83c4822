/*
 * Declares the Hilt hook that injects dependencies into a SquareEnterFragment.
 */
package com.valrera.petpal.ui_feature.square;

public interface SquareEnterFragment_GeneratedInjector {
  void injectSquareEnterFragment(SquareEnterFragment squareEnterFragment);
}
