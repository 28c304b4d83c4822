/*
 * Declares the single method that injects a SellCenterEnterFragment.
 */
package com.valrera.petpal.ui_feature.square.sell_center;

public interface SellCenterEnterFragment_GeneratedInjector {
    void injectSellCenterEnterFragment(SellCenterEnterFragment sellCenterEnterFragment);
}
