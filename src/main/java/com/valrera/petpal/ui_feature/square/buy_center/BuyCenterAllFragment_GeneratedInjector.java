/*
 * Declares the Hilt member-injection call for a BuyCenterAllFragment instance.
 */
package com.valrera.petpal.ui_feature.square.buy_center;

public interface BuyCenterAllFragment_GeneratedInjector {
    void injectBuyCenterAllFragment(BuyCenterAllFragment fragment);
}
