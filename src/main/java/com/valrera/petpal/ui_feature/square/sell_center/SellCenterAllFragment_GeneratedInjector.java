/*
 * Declares the single method that injects a SellCenterAllFragment.
 */
package com.valrera.petpal.ui_feature.square.sell_center;

public interface SellCenterAllFragment_GeneratedInjector {
    void injectSellCenterAllFragment(SellCenterAllFragment sellCenterAllFragment);
}
