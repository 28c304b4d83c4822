/*
 * Declares the single method that receives a ShareCenterHottestFragment for dependency injection.
 */
package com.valrera.petpal.ui_feature.square.daily_share;

public interface ShareCenterHottestFragment_GeneratedInjector {

    void injectShareCenterHottestFragment(ShareCenterHottestFragment fragment);
}
