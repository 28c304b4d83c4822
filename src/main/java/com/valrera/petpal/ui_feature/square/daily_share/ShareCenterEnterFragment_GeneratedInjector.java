/*
 * Declares the single method that receives a ShareCenterEnterFragment for dependency injection.
 */
package com.valrera.petpal.ui_feature.square.daily_share;

public interface ShareCenterEnterFragment_GeneratedInjector {

    void injectShareCenterEnterFragment(ShareCenterEnterFragment fragment);
}
