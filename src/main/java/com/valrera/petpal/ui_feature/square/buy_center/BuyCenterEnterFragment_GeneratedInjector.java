/*
 * Declares the Hilt member-injection call for a BuyCenterEnterFragment instance.
 */
package com.valrera.petpal.ui_feature.square.buy_center;

public interface BuyCenterEnterFragment_GeneratedInjector {
    void injectBuyCenterEnterFragment(BuyCenterEnterFragment fragment);
}
