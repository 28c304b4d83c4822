/*
 * Declares the Hilt member-injection call for a BuyCenterSameCityFragment instance.
 */
package com.valrera.petpal.ui_feature.square.buy_center;

public interface BuyCenterSameCityFragment_GeneratedInjector {
    void injectBuyCenterSameCityFragment(BuyCenterSameCityFragment fragment);
}
