/*
 * Declares the single method that injects a SellCenterSameCityFragment.
 */
package com.valrera.petpal.ui_feature.square.sell_center;

public interface SellCenterSameCityFragment_GeneratedInjector {
    void injectSellCenterSameCityFragment(SellCenterSameCityFragment sellCenterSameCityFragment);
}
