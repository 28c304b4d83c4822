/*
 * Declares the single method that receives a FeedWaterFallFlowFragment for dependency injection.
 */
package com.valrera.petpal.ui_feature.square.core;

public interface FeedWaterFallFlowFragment_GeneratedInjector {

    void injectFeedWaterFallFlowFragment(FeedWaterFallFlowFragment fragment);
}
